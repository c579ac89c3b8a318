/*
 * Singleton ApiRoute with no fields, so every reference shares one instance.
 */
package mz.co.ralnerel.mozambique.network.models.request

import mz.co.ralnerel.mozambique.network.client.ApiRoute

object Maintenance : ApiRoute()
