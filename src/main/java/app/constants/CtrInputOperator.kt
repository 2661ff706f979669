package app.constants

/**
 * How the remittee of a small transfer was given (stored as the session's select method): typed in
 * by account id, branch name, other bank, value id or alternate sign (tel / mail), chosen from the
 * registered list, or chosen from the use history. The codes only tell the ways apart on the device.
 */
enum class CtrInputOperator(val code: String) {
    CTR_BANK_INPUT_ACCOUNT_ID("01"),
    CTR_BANK_INPUT_BRANCH_NAME("02"),
    CTR_BANK_INPUT_OTHER_BANK("03"),
    CTR_INPUT_VALUE_OPERATOR("04"),
    CTR_ALTERNATE_SIGN_INPUT_TEL("05"),
    CTR_ALTERNATE_SIGN_INPUT_ADDR("06"),
    CTR_REMITTEE_LIST_ACCOUNT_ID("11"),
    CTR_REMITTEE_LIST_BRANCH_NAME("12"),
    CTR_REMITTEE_LIST_OTHER_BANK("13"),
    CTR_REMITTEE_LIST_VALUE_OPERATOR("14"),
    CTR_REMITTEE_LIST_TEL("15"),
    CTR_REMITTEE_LIST_ADDR("16"),
    CTR_REMITTEE_SELECT_ACCOUNT_ID("21"),
    CTR_REMITTEE_SELECT_BRANCH_NAME("22"),
    CTR_REMITTEE_SELECT_OTHER_BANK("23"),
    CTR_REMITTEE_SELECT_VALUE_OPERATOR("24"),
    CTR_REMITTEE_SELECT_TEL("25"),
    CTR_REMITTEE_SELECT_ADDR("26");

    val value: String
        get() = code

    fun code(): String = code

    fun value(): String = code
}
