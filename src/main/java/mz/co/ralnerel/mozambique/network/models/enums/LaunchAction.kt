/*
 * Eleven constants; Register and Registration are distinct, and valueOf is case-sensitive.
 */
package mz.co.ralnerel.mozambique.network.models.enums

enum class LaunchAction {
    Chat, Register, Registration, Login, Deposit, Withdraw, Inbox, MyAccount, Banking, Profile, PersonalDetails
}
