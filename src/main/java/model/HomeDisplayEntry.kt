package model

/**
 * One item of the home screen's display settings: which item, its name, whether it is shown and
 * its position.
 */
data class HomeDisplayEntry(val itemId: String,
                            val itemName: String,
                            val homeDisplayFlag: Boolean,
                            var displayNum: Int) {
    /** The names the home-setting screen uses: the item's id as its key, and its place. */
    val key: String get() = itemId
    var position: Int
        get() = displayNum
        set(value) { displayNum = value }
}
