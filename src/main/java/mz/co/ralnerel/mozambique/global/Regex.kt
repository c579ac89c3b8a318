/*
 * Holds raw pattern strings for validating mobile numbers, passwords and PINs.
 */
package mz.co.ralnerel.mozambique.global

enum class Regex(val regex: String) {
    MOBILE("^[1-9][0-9]{8}$|^0[0-9]{9}$"),
    PASSWORD("^[a-zA-Z0-9@#$%.!&+-]{5,20}$"),
    PIN("^[a-zA-Z0-9]{2,10}$");
}
