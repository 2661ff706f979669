package app.balance.model

/**
 * Kind of a transaction row. The code is the row's type code: 0 draws the deposit line, any other
 * code the withdrawal line.
 */
enum class ItemType(val code: Int) {
    INCOME(0),
    EXPENSE(1),
    UNKNOWN(2)
}
