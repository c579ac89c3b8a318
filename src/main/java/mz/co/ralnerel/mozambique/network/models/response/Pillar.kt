/*
 * Holds one pillar record. As a data class, its equals, hashCode, copy and toString use every
 * constructor field, including the mutable ones.
 */
package mz.co.ralnerel.mozambique.network.models.response

/**
 * Changing a var field such as badgeCount or showMore alters hashCode. An instance changed while
 * it sits in a HashSet, or as a map key, then cannot be found.
 */
data class Pillar(
    val pillarId: String?,
    var url: String?,
    var colour: String?,
    var codeName: String?,
    val description: String?,
    val menuTitleResourceString: String?,
    val isAccount: Boolean,
    val hasBackground: Boolean?,
    val isDeleted: Boolean?,
    val visibility: String?,
    val imageUrl: String? = null,
    val lastUpdatedBy: String?,
    val position: String,
    val layoutName: LayoutName?,
    val lastUpdatedDateTime: String,
    val isBetSlip: Boolean? = null,
    val isCustomerHub: Boolean = false,
    var isSynapseScript: Boolean = false,
    val isNew: Boolean = true,
    var countkey: String = "",
    var hasBadgeCount: Boolean = false,
    var badgeCount: Int = 0,
    var showMore: Boolean = false
) {

}
