package listutil

/** Picks list entries by the numbers the server and the screens count them by. */
object ListUtil {
    /**
     * The entry at position [number] of [list], counting from [base] (1 for the first entry). A
     * number that is not an integer, or that falls outside the list, throws.
     */
    @JvmStatic
    fun getByNumber(number: String, base: Int, list: List<*>): Any? = list[number.toInt() - base]
}
