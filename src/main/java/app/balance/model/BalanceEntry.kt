package app.balance.model

/**
 * One month of the balance graph: year "yyyy", month "01".."12" and the month's amount (the sum
 * of pay-ins or pay-outs, or the month-end balance).
 */
data class BalanceEntry(
    val year: String,
    val month: String,
    val balance: Long
) {
    /** The month's amount under the name the graph fragments read. */
    val amount: Long get() = balance
}
