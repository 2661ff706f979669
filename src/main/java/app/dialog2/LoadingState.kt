package app.dialog2

import androidx.lifecycle.s_2

/** Whether a screen is loading; the main activity observes it. */
object LoadingState {
    @JvmField
    val isLoading = s_2<Boolean>()
}
