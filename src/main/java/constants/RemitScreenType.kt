package constants

/** The remittance input screen a flow goes back to (kept in the session while a remittance runs). */
enum class RemitScreenType {
    HOME,
    REMIT_INPUT_ACCOUNT_ID,
    REMIT_TO_DESIGNATION_AMOUNT,
    CTR_REMIT_INPUT_ACCOUNT_ID,
    CTR_REMIT_INPUT_BRANCH_ID,
    CTR_OUTER_BANK_REMIT_INPUT,
    CTR_VALUE_ID_REMIT_INFO_INPUT,
    CTR_TEL_MAIL_REMIT_INPUT,
    CTR_REMIT_HISTORY
}
