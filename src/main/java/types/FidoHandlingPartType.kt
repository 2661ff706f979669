package types

/** What a FIDO authenticated transaction is (fido_handling_part of the FIDO start request). */
enum class FidoHandlingPartType(val code: String) {
    REMIT("01"),
    OUTER_BANK_TRANSFER_REMITTEE("02"),
    PAYMENT("03"),
    MPN("04"),
    PUBLIC_MONEY_PAYMENT("05"),
    CTR_REMITTEE("06"),
    CTR_REMITTEE_OTHER_BANK("07"),
    CTR_REMITTEE_VALUE_ACCOUNT("08"),
    CTR_REMITTEE_TEL("09"),
    CTR_REMITTEE_ADDR("10");

    fun code(): String = code

    fun a(): String = code
}
