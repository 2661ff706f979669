package app.remit.model

/**
 * Bank inquiry part (bank_inquiry_part) of a financial institution search.
 */
enum class BankInquiryPart(val code: String) {
    INIT_BANK_INQUIRY("1"),
    CANAT_SEARCH("2");

    val value: String
        get() = code

    fun code(): String = code

    fun value(): String = code
}
