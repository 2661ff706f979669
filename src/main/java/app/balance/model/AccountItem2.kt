package app.balance.model

/**
 * One transaction row of the balance history: its kind, amount and balance after it, the
 * description and the date as "yyyy.MM.dd".
 */
data class AccountItem2(
    val itemType: ItemType,
    val transactionAmount: Long,
    val transactionBalance: Long,
    val transactionTxt: String,
    val transactionYmd: String
) {
    /** The names the row view model reads: the date is the title, the text the description. */
    val type: ItemType get() = itemType
    val amount: Long get() = transactionAmount
    val balance: Long get() = transactionBalance
    val title: String get() = transactionYmd
    val description: String get() = transactionTxt
}
