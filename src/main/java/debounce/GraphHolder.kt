package debounce

import app.ui.callbacks.ProgressListener
import app.ui.callbacks.ViewStateListener

/**
 * Holds the one screen handler and the one chart handler of the balance graph screen, which the
 * graph fragments, the chart view and the marker call; each newly created view replaces the
 * handler before it. Also the null-safe comparison the list comparators use.
 */
object GraphHolder {

    /** Screen side (BalanceGraphFragment's GraphCallbacks): month selection, texts, visibility. */
    @JvmStatic
    lateinit var graphScreenHandler: ViewStateListener

    /** Chart side (the shown graph fragment): highlight, reset, and hiding on a year change. */
    @JvmStatic
    lateinit var graphViewHandler: ProgressListener

    /** Compares two nullable values, null first. */
    @JvmStatic
    fun <T : Comparable<*>> compareValues(a: T?, b: T?): Int = kotlin.comparisons.compareValues(a, b)

    /** Compares two nullable values, null first. */
    @JvmStatic
    fun <T : Comparable<*>> compareNullable(a: T?, b: T?): Int = kotlin.comparisons.compareValues(a, b)
}
