package app.model

/**
 * Both fields default to empty strings, so ListItem() needs no arguments.
 */
data class ListItem(val itemAddress: String = "",
                    val itemDescription: String = "") {
    /** The row's heading and note under the names the address change list reads them by. */
    val title: String get() = itemAddress
    val subtitle: String get() = itemDescription
}
