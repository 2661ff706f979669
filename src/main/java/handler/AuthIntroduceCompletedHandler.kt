package handler

/** Told when the introduction shown at first launch ends (reached through [ViewHandlerHolder]). */
interface AuthIntroduceCompletedHandler {
    fun onShow()

    /** The message over the screen has gone away (its own screen shows again). */
    fun onHide()

    /** The attention message was closed: open [destinationId] next, or refresh the screen when null. */
    fun onAttentionMessageClose(destinationId: Int?)
}
