package app.model

/**
 * Both fields default to empty strings, so ListItem() needs no arguments.
 */
data class ListItem(val itemAddress: String = "",
                    val itemDescription: String = "")
