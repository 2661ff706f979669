package app.remit.type

import app.remit.types.TransferMethod

/** The name the remittee list binding gives [TransferMethod] (outer_bank_transfer_method_part). */
object OtherBankRemitType {
    @JvmField
    val ACCOUNT_NO_REMIT = TransferMethod.ACCOUNT_NO_REMIT

    @JvmField
    val ATM_REMIT = TransferMethod.ATM_REMIT
}
