package app.dialog2

/**
 * The outcome of the payment slip checks after a scan: the flow goes on to the confirm screen
 * with NORMAL_CONTINUABLE and ERROR_CONTINUABLE (the latter with the failed checks flagged in the
 * read info), and stops with a reading error (UNABLE_TO_CONTINUE) or the expired-slip error
 * (UNABLE_TO_CONTINUE_EXPIRES).
 */
enum class ContinuableResult {
    NORMAL_CONTINUABLE,
    ERROR_CONTINUABLE,
    UNABLE_TO_CONTINUE,
    UNABLE_TO_CONTINUE_EXPIRES
}
