package app.dialog2

/**
 * The screens' header chat-bot button (BaseFragment.onThrottledClick, BaseFragment2.onDebouncedClick
 * set BaseFragment2.clickEvents), under the name the main activity observes it by: true opens the chat bot.
 */
object LoadingState {
    @JvmField
    val isLoading = BaseFragment2.clickEvents
}
