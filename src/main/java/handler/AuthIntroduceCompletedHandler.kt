package handler

/** Told when the introduction shown at first launch ends (reached through [ViewHandlerHolder]). */
interface AuthIntroduceCompletedHandler {
    fun onShow()
}
