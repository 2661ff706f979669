package enums

/**
 * inquiry_part of the transaction inquiry (PostTransactionsRequest): which details the server
 * lists. The download asks for every detail of the period.
 */
enum class InquiryPart(val value: String) {
    ALL_DETAIL("1")
}
