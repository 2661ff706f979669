package model

/**
 * One item of the home screen's display settings: which item, its name, whether it is shown and
 * its position.
 */
data class HomeDisplayEntry(val itemId: String,
                            val itemName: String,
                            val homeDisplayFlag: Boolean,
                            val displayNum: Int)
