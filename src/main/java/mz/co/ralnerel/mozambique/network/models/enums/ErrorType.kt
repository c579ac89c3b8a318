/*
 * Four categories; adding one forces exhaustive when expressions to handle it.
 */
package mz.co.ralnerel.mozambique.network.models.enums

enum class ErrorType {
    NETWORK,
    API,
    RESTRICTED,
    FAILURE
}
