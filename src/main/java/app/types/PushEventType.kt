package app.types

/**
 * How a popinfo message screen was reached, kept in the session's notificationTransitionFlag: from
 * the message list, or by pressing a push notification. An empty flag means neither.
 */
enum class PushEventType(private val value: String) {
    PUSH_LIST("01"),
    PUSH_NOTIFICATION_PRESS("02");

    fun value(): String = value
}
