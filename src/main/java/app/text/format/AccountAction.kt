package app.text.format

/**
 * Why the transaction download progress dialog was opened: the first download after sign-in, an
 * account just added, or a period more than 15 months back. The first two close the dialog when
 * the download ends.
 */
enum class AccountAction {
    IS_FIRST_TIME,
    ADD_ACCOUNT,
    MORE_THAN_15_MONTHS
}
