package model

/**
 * One item of the home screen's display settings: which item, its name, whether it is shown and
 * its position.
 */
data class HomeDisplayEntry(val itemId: String,
                            val itemName: String,
                            var homeDisplayFlag: Boolean,
                            var displayNum: Int) {
    /** The names the home-setting screen uses: the item's id as its key, and its place. */
    val key: String get() = itemId
    var position: Int
        get() = displayNum
        set(value) { displayNum = value }
    /** The setting lists' names: the id is the row title, the name its detail; the flag says shown. */
    val id: String get() = itemId
    val title: String get() = itemId
    val detail: String get() = itemName
    val displayed: Boolean get() = homeDisplayFlag
    val enabled: Boolean get() = homeDisplayFlag
    var isDisplayed: Boolean
        get() = homeDisplayFlag
        set(value) { homeDisplayFlag = value }
    var checked: Boolean
        get() = homeDisplayFlag
        set(value) { homeDisplayFlag = value }
}
