package listener

/**
 * Told when a row of a list is dragged from one position onto another.
 */
interface OnItemMoveListener {
    fun onItemMove(fromPosition: Int, toPosition: Int)
}
