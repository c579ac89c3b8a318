/*
 * Holds two non-null strings, with equals, hashCode and copy generated for the data class.
 */
package mz.co.ralnerel.mozambique.network.models.response

data class BiometricLoginResponse(
    val basicToken:String,
    val bioKey:String
)
