package chart

/**
 * Which graph the balance graph screen shows. The order is used as the summary list's sort type:
 * INCOME "1", EXPENSE "2", BALANCE "0".
 */
enum class ChartType {
    INCOME,
    EXPENSE,
    BALANCE
}
