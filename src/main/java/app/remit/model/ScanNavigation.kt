package app.remit.model

/**
 * Where a payment slip scan leads: the confirm screen of the slip kind read, the agency number
 * input when the slip can't be read, or the scanner again.
 */
enum class ScanNavigation {
    TPI_PAYMENT_SCAN_CONFIRM,
    MPP_PAGE_TRANSFER_TOTAL_CONFIRM_SINGLE,
    MPP_PAGE_TRANSFER_TOTAL_CONFIRM_MULTI,
    MPP_AGENCY_NO_INPUT_FRAGMENT,
    REREAD
}
