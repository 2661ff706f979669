package handler

/** The current screen's back-key action, registered in [ViewHandlerHolder.backPressCallback]. */
fun interface BackPressCallback {
    fun onBackPressed()
}

/** [BackPressCallback.onBackPressed] under the main activity's name for it. */
fun BackPressCallback.handleBackKey() = onBackPressed()
