package jp.pellazo.jp_bank.dc.bankingapp.component.data

/**
 * 定期預金取引明細の画面用アイテム
 *
 * One term deposit transaction as the screens list it, copied field by field from
 * GetTermDepositsTransactionsResponseDetail by InitialDepositViewModel.
 */
class GetTermDepositsTransactionsItem {
    var bankProcessingDate: String = ""
    var bankProcessingTime: String = ""
    var bankProcessingNumber: String = ""
    var channel: String = ""
    var trade: String = ""
    var status: String = ""
    var tradePart: String = ""
    var certificateNumber: String = ""
    var ledgerSavingsTypePart: String = ""
    var savingsTypeName: String = ""
    var transactionAmount: String? = null
    var handlingAtMaturity: String? = null
    var handlingOfInterimInterest: String? = null
}
