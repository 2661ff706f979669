package debounce

import android.view.View
import androidx.navigation.NavController
import androidx.navigation.Navigation

/**
 * Shared click state: listeners ignore a click that comes within a short window (200 or 500 ms)
 * of [lastClickTime] and store the time of each accepted click. Also holds the year/month that
 * the balance graph and its pickers share.
 */
object ClickDebouncer {
    @JvmField var lastClickTime: Long = 0L
    @JvmField var lastTapTime: Long = 0L
    /**
     * The time of the last accepted tap on the screens that share it (their back buttons and some
     * of their buttons and rows ignore a second tap within 500 ms); kept apart from
     * [lastClickTime] and [lastTapTime].
     */
    @JvmField var lastAcceptedTapTime: Long = 0L
    @JvmField var year: Int = 0
    @JvmField var month: Int = 0
    @JvmField var graphYear: Int = 0
    @JvmField var minYear: Int = 0
    @JvmField var maxYear: Int = 0
    @JvmField var initialYear: Int = 0
    @JvmField var initialMonth: Int = 0

    @JvmStatic fun setLastClickTime(time: Long) { lastClickTime = time }

    @JvmStatic fun findNavController(view: View): NavController = Navigation.findNavController(view)

    @JvmStatic fun navController(view: View): NavController = Navigation.findNavController(view)
}
