package handler

/** The current screen's back-key action, registered in [ViewHandlerHolder.backPressCallback]. */
fun interface BackPressCallback {
    fun onBackPressed()
}
