package constants

/** The name the cotra registration bindings give [CTRRemitteePart]: how the registered remittee is given. */
object CtrRegisterType {
    @JvmField
    val CTR_ACCOUNT_ID = CTRRemitteePart.CTR_ACCOUNT_ID

    @JvmField
    val CTR_BRANCH_NAME = CTRRemitteePart.CTR_BRANCH_NAME

    @JvmField
    val CTR_OTHER_BANK = CTRRemitteePart.CTR_OTHER_BANK

    @JvmField
    val CTR_ALTERNATE_SIGN_TEL = CTRRemitteePart.CTR_ALTERNATE_SIGN_TEL

    @JvmField
    val CTR_ALTERNATE_SIGN_ADDR = CTRRemitteePart.CTR_ALTERNATE_SIGN_ADDR
}
