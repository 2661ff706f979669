package handler

/** What the current screen runs once the view handler has started (see [ViewHandler.start]). */
fun interface ViewHandlerAction {
    fun onAction()
}
