package app.types

/** The kind of popinfo message being shown, kept in the session's categoryType. */
enum class ScreenName(private val value: String) {
    /** A message of category "bankapp_cotra": money came in. */
    INCOMING_MONEY_MESSAGE("bankapp_cotra"),
    /** Any other message. */
    INCOMING_MONEY_MESSAGE_OTHER("other");

    fun value(): String = value
}
