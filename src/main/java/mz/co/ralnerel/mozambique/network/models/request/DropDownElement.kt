package mz.co.ralnerel.mozambique.network.models.request

/** A single dropdown item as a key and its value. */
data class DropDownElement(
    val dropDownKey: String? = null,
    val dropDownValue: String? = null
)
