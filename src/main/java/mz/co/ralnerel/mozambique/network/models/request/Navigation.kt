/*
 * Singleton ApiRoute without fields; every reference points to the same instance.
 */
package mz.co.ralnerel.mozambique.network.models.request

import mz.co.ralnerel.mozambique.network.client.ApiRoute

object Navigation : ApiRoute()
