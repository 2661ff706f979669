/*
 * Builds twelve monthly graph points for one year and posts them to resultLiveData. Mode "1" or
 * "2" sums the payin or payout amounts of each month. Mode "0" carries the account balance forward
 * month by month: January is seeded from earlier years when it has no transaction, and months
 * after the base month of the current year are set to 0. Any other mode throws before anything is
 * posted. Months are matched on characters 5..7 of transactionDate, so dates must be in yyyy-MM-dd
 * form.
 */
package app.balance

import androidx.lifecycle.MutableLiveData
import app.balance.model.BalanceEntry
import app.dialog2.ErrorMessageResolver
import app.realm.findAllTransactions
import app.realm.searchTransactionsByDateNotNull
import app.realm.searchTransactionsByYearAndType
import app.text.format.formatParsedDate

/**
 * 月別のグラフデータを作成する。
 * 入金・出金は月ごとの合計、全体は月ごとの最新残高
 */
class BalanceGraphDataLoader (
    private val transaction: String,
    private val repository: BalanceQueryRepository,
    private val year: String,
    private val resultLiveData: MutableLiveData<List<BalanceEntry>>
){
    suspend fun load(){
        val dao = repository.dao
        val accountId = repository.accountId
        val transactions = when (transaction) {
            "0" -> dao.searchTransactionsByDateNotNull(accountId, arg = year)
            "1" -> dao.searchTransactionsByYearAndType(accountId, arg = year, type = "payin")
            "2" -> dao.searchTransactionsByYearAndType(accountId, arg = year, type = "payout")
            else -> throw IllegalArgumentException(
                "This method takes only these arguments: 0, 1,or 2"
            )
        }
        ErrorMessageResolver.firebaseAnalyticsHelper.currentScreen = year

        // 金額の無い取引があれば合計は設定しない
        run {
            ErrorMessageResolver.firebaseAnalyticsHelper.lastEventTime = transactions.fold(0L) { acc, transaction ->
                acc + (transaction.amount ?: return@run)
            }
        }
        // Months are zero-padded ("03", "11") so they compare equal to substring(5, 7) of a
        // transaction date.
        val graphMonthData = (1..12).map {
            BalanceEntry(
                year = year,
                month = if (it < 10) "0$it" else "$it",
                balance = 0L
            )
        }.toMutableList()

        if (transaction != "0") {
            graphMonthData.forEach { monthData ->
                val balance = transactions.filter {
                    // For example, "2024-04-15".substring(5, 7) is "04". A null amount counts as 0
                    // in this sum.
                    it.transactionDate.substring(5, 7) == monthData.month
                }.sumOf { it.amount ?: 0L }
                // The month string gives the slot: "04" becomes index 3, replacing that month's
                // placeholder in place.
                graphMonthData[monthData.month.toInt() - 1] = monthData.copy(balance = balance)
            }
            resultLiveData.postValue(graphMonthData)
        } else {
            // Declared outside the loop so a month with no transactions shows the previous month's
            // balance.
            var latestBalance = 0L
            graphMonthData.forEach { monthData ->
                val balance = transactions.filter {
                    // The month's last transaction is the one with the highest transactionId
                    // parsed as Long. Its transactionBalance is the month-end balance.
                    it.transactionDate.substring(5, 7) == monthData.month
                }.maxByOrNull { it.transactionId.toLong() }

                // 1月に取引が無ければ前年までの最新残高を使う
                if (balance == null && monthData.month.toInt() == 1) {
                    // Earlier years are found by string comparison of the four-digit year prefix,
                    // e.g. "2023" < "2024". If there is no such transaction, the start is 0.
                    latestBalance = dao
                        .findAllTransactions(accountId)
                        ?.filter { it.transactionDate.substring(0, 4) < year }
                        ?.maxByOrNull { it.transactionId }
                        ?.transactionBalance ?: 0L
                }

                latestBalance = balance?.transactionBalance ?: latestBalance

                // baseDate is turned from yyyy-MM-dd into yyyyMM, e.g. "2024-06-30" becomes
                // "202406". The !! throws if the formatting yields null.
                val today = repository
                    .getBalance()
                    .baseDate
                    .formatParsedDate("yyyy-MM-dd", "yyyyMM")!!
                // 今年の未来の月は 0 にする
                graphMonthData[monthData.month.toInt() - 1] =
                    if (year.toInt() == today.substring(0, 4).toInt() && monthData.month.toInt() > today.substring(4, 6).toInt()) {
                        // With year 2024 and today "202406", months 07 to 12 become 0. Past years
                        // keep the carried balance in every month.
                        monthData.copy(balance = 0)
                    } else {
                        monthData.copy(balance = latestBalance)
                    }
            }
            resultLiveData.postValue(graphMonthData)
        }
    }
}
