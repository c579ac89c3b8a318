/*
 * Field-less object extending ApiRoute; Kotlin creates its single instance lazily on first access.
 */
package mz.co.ralnerel.mozambique.network.models.request

import mz.co.ralnerel.mozambique.network.client.ApiRoute

object RequestInfo : ApiRoute()
