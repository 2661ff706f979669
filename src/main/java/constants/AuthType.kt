package constants

/**
 * What a FIDO / QR code authentication is for. FidoQRCodeParameter carries it to the
 * authentication screens.
 *
 * The order is part of the meaning: the bindings and CertificationFooterFragment branch on the
 * ordinal. 0 and 5 are the transfers with a selected remittee account, 2 the telephone number
 * change, 1, 3 and 4 the address changes, 6 to 9 the payments, 10 and 11 the ATM ones and 12 to 16
 * the cotra remittances (12, 13 alias by mail / telephone, 14 to a Yucho account, 15 to another
 * bank, 16 to a value id). Ordinals 0, 5 to 8 and 12 to 16 are guarded by the executed flag.
 * The QR code reading types follow from 17 on.
 */
enum class AuthType {
    REMIT,
    CHANGE_ADDRESS,
    CHANGE_TEL_NO,
    CHANGE_ADDRESS_2,
    ADDRESS_CHANGE,
    OUTER_BANK_TRANSFER_REMITTEE,
    TPI_PAYMENT_TOTAL_CONFIRM,
    TPP_PAPERLESS_TRANSFER_HISTORY_DETAIL,
    PUBLIC_MONEY_QR_PAYMENT_CONFIRM,
    MPP_PAGE_TRANSFER_TOTAL_FINAL_CONFIRM,
    ATM_WITHDRAWAL_LIMIT_SET,
    ATM_WITHDRAWAL_QR_CODE_READ,
    CTR_ALIAS_MAIL_REMIT,
    CTR_ALIAS_TEL_REMIT,
    CTR_YUUCHO_BANK_REMIT,
    CTR_OUTER_BANK_REMIT,
    VALUE_ID_OPERATOR_REMIT,
    NORMAL,
    REMITTANCE_QR,
    PAYMENT_QR_CODE_READ,
    ORDINARY_IN_PAYMENT_QR_CODE_READ,
    MPN_QR_CODE_PAYMENT_QR_CODE_READ,
    PUBLIC_MONEY_QR_CODE_PAYMENT_QR_CODE_READ,
    ATM_DEPOSIT_UPPER_LIMIT_QR_CODE_READ,
    CTR_REMITTANCE_QR_CODE,
    CTR_REMITTANCE_CH_QR_CODE,
    CTR_REMITTANCE_SMP_QR_CODE,
    CTR_REMITTANCE_SMP_CH_QR_CODE,
    CTR_REMITTANCE_CA_QR_CODE;

    /** The names the FIDO start request code gives the same types. */
    companion object {
        @JvmField val FIDO_AUTH_REMIT_OTHER_BANK = OUTER_BANK_TRANSFER_REMITTEE
        @JvmField val FIDO_AUTH_PAYMENT_PAY = TPI_PAYMENT_TOTAL_CONFIRM
        @JvmField val FIDO_AUTH_PAYMENT_PAY_MONEY = TPP_PAPERLESS_TRANSFER_HISTORY_DETAIL
        @JvmField val FIDO_AUTH_PUBLIC_MONEY_PAYMENT = PUBLIC_MONEY_QR_PAYMENT_CONFIRM
        @JvmField val FIDO_AUTH_MPN = MPP_PAGE_TRANSFER_TOTAL_FINAL_CONFIRM
        @JvmField val FIDO_AUTH_CTR_REMITTEE_MAIL_ = CTR_ALIAS_MAIL_REMIT
        @JvmField val FIDO_AUTH_CTR_REMITTEE_TEL_ = CTR_ALIAS_TEL_REMIT
        @JvmField val FIDO_AUTH_CTR_REMITTEE_ = CTR_YUUCHO_BANK_REMIT
        @JvmField val FIDO_AUTH_CTR_REMITTEE_OTHER_BANK_ = CTR_OUTER_BANK_REMIT
        @JvmField val FIDO_AUTH_CTR_REMITTEE_VALUE_ = VALUE_ID_OPERATOR_REMIT
    }
}
