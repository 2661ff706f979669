@file:Suppress("ClassName")

package w8

/**
 * The shrunk names under which the home screens call Kotlin's collection functions; each
 * delegates to the real function.
 */
object w_2 {
    /** [List.first]: throws on an empty list. */
    @JvmStatic
    fun <T> g0(list: List<T>): T = list.first()
}

/** Kotlin's map builder under its shrunk name. */
object h0_2 {
    /** [mapOf] of the pairs, in their order. */
    @JvmStatic
    fun <K, V> y(vararg pairs: Pair<K, V>): Map<K, V> = mapOf(*pairs)
}

/** [List.first] under its shrunk name: throws on an empty list. */
fun <T> List<T>.g0(): T = first()
