/*
 * Downloads an account's transactions page by page, moving backwards from the view model's dateTo
 * toward dateFrom and reporting progress through the callback. Each pass fetches a page, removes
 * duplicate rows by transactionId, saves the rows not yet stored locally, and then writes
 * download-management entries that mark months complete or incomplete. The dateTo, dateFrom,
 * pendingKey, pageIndex and nextId values live in the view model and are read and rewritten
 * between passes, so they must be set before the call. The run ends with onCancel, with a final
 * 100 percent update, or silently on a null fetch.
 */
package jp.pellazo.jp_bank.dc.bankingapp.component

import kotlin.math.roundToInt
import androidx.fragment.app.FragmentManager

import status.DlStatus

import jp.pellazo.jp_bank.dc.bankingapp.api2.GetAccountsResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostTransactionsResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostTransactionsResponseDetail

import coroutine.continuation.ReverseDetailComparator

import app.text.format.DateUtils
import app.text.format.ApiEndpoint

import app.model.DlManagementEntry

@Suppress(
    "ReplaceSingleLineLet",
    "LocalVariableInitialValueRedundant",
    "ConvertCallChainIntoSequence"
)
suspend fun downloadCoroutine(
    viewModel: DownloadComponentViewModel,
    accountID: String,
    callback: DownloadComponentViewModel.DownloadCallback,
    childFragmentManager: FragmentManager,
    accounts: GetAccountsResponse?,
    period: String
) {
    var resume: Boolean
    resume = true
    // Fetch pages backwards from dateTo until dateFrom is reached or no further page exists
    while (resume) {
        var currentPeriod = period
        // When retryable is set, the loop finishes this pass and then stops, and after the loop
        // the same flag sends onCancel instead of the completion update.
        if (viewModel.retryable) resume = false
        // For a four-character period, each page after the first reports the yyyyMM prefix of the
        // current dateTo instead of the period.
        if (currentPeriod.length == 4 && viewModel.pageIndex != 0) currentPeriod = viewModel.dateTo.substring(
            0,
            6
        )
        viewModel.nextId = currentPeriod
        // Percent is days(dateTo, pendingKey) × 100 / days(dateFrom, pendingKey), rounded, so
        // differences of 15 and 60 give 25. When pendingKey equals dateFrom, the division is
        // skipped.
        val percent = if (viewModel.pendingKey == viewModel.dateFrom) {
            "0"
        } else {
            (
                DateUtils.dateDifference(
                    viewModel.dateTo,
                    viewModel.pendingKey,
                    "yyyyMMdd"
                ).toDouble() * 100 / DateUtils.dateDifference(
                    viewModel.dateFrom,
                    viewModel.pendingKey,
                    "yyyyMMdd"
                )
            ).roundToInt().toString()
        }
        callback.onUpdate(viewModel.nextId, percent, false)
        // A null result returns at once, so neither onCancel nor the final onUpdate is sent.
        val response: PostTransactionsResponse =
            viewModel.fetchTransactions(
                accountID,
                childFragmentManager,
                callback
            )
                ?: return
        // Rows saved locally come from viewModel.transactions. The returned response is used below
        // only for month status and paging.
        var responses = viewModel.transactions as List<PostTransactionsResponseDetail>
        responses = responses.distinctBy { it.transactionId }
        val storedTransactions =
            (viewModel.repository.query(
                ApiEndpoint.GET_TRANSACTION_DB, mapOf("account_id" to accountID)
            )) as ArrayList<PostTransactionsResponseDetail>
        // Store only transactions that are not yet in the local database
        if (storedTransactions.isNotEmpty()) {
            val transactionIds = mutableListOf<String>()
            transactionIds.addAll(storedTransactions.map { it.transactionId })
            responses = responses.filter { !transactionIds.contains(it.transactionId) }
        }
        responses.forEach {
            // A row is stored only if it has a non-empty id and date, and also either no type, an
            // amount, or a balance.
            if (it.transactionId.isNotEmpty()
                && it.transactionDate.isNotEmpty()
                && (it.transactionType.isNullOrEmpty()
                        || it.amount != null
                        || it.transactionBalance != null)
            ) {
                viewModel.repository.putData(ApiEndpoint.UPDATE_TRANSACTION_DATA, it)
            }
        }
        val transactions = arrayListOf<PostTransactionsResponseDetail>()
        transactions.addAll(response.transactions)
        // After sorting, the first and last rows give the page's date bounds through the yyyyMMdd
        // prefix of their transactionId.
        if (transactions.size > 1) transactions.sortWith(ReverseDetailComparator<Any>())
        var incompleteDlMonths: Iterable<String> = mutableListOf()
        if (period.length == 4) {
            // A page of fewer than 100 rows lists every month from dateFrom's month to dateTo's
            // month. A full page lists only the months from the last row's month onward, and only
            // when that month is before dateTo's month.
            if (transactions.size < 100)
                incompleteDlMonths = DateUtils.listMonths(
                    viewModel.dateFrom.substring(0, 6), 0, viewModel.dateTo.substring(
                        0, 6
                    )
                )
            else {
                if (transactions.last().transactionId.substring(0, 6) < viewModel.dateTo.substring(
                        0, 6
                    )
                )
                    incompleteDlMonths = DateUtils.listMonths(
                        transactions.last().transactionId.substring(
                            0,
                            6
                        ), 1, viewModel.dateTo.substring(0, 6)
                    )

                val fromDate = transactions.first().transactionId.substring(0, 8)
                val toDate = transactions.last().transactionId.substring(0, 8)
                // If the whole page falls on one day, and that day is dateFrom or ends in "01",
                // that day's month is marked completed.
                if (fromDate == toDate && (fromDate == viewModel.dateFrom || fromDate.endsWith("01"))) {
                    DlManagementEntry().apply {
                        accountId = accountID
                        yyyyMm = fromDate.substring(0, 6)
                        dataStatus = DlStatus.DL_COMPLETED.value
                    }.let { viewModel.repository.putData(ApiEndpoint.UPDATE_DL_MANAGEMENT_DB, it) }
                }
            }
            // accounts must not be null here, or !! throws. Of the listed months, the one equal to
            // the account's baseDate month (dashes removed) is marked incomplete, and the others
            // are marked completed.
            val baseDate = accounts!!.baseDate.replace("-", "").substring(0, 6)
            incompleteDlMonths.forEach { incompleteMonth ->
                DlManagementEntry().apply {
                    accountId = accountID
                    yyyyMm = incompleteMonth
                    dataStatus = if (incompleteMonth == baseDate) DlStatus.DL_INCOMPLETE.value else DlStatus.DL_COMPLETED.value
                }.let { viewModel.repository.putData(ApiEndpoint.UPDATE_DL_MANAGEMENT_DB, it) }
            }
        } else {
            val baseDate = accounts!!.baseDate.replace("-", "").substring(0, 6)
            // A single-month period is marked completed only if it is not the base month and the
            // page either did not hold exactly 100 rows or already reached dateFrom.
            if (period != baseDate &&
                (transactions.size != 100 || viewModel.dateFrom >= transactions.last().transactionId.substring(
                    0,
                    8
                ))
            )
                DlManagementEntry().apply {
                    accountId = accountID
                    yyyyMm = period
                    dataStatus = DlStatus.DL_COMPLETED.value
                }.let { viewModel.repository.putData(ApiEndpoint.UPDATE_DL_MANAGEMENT_DB, it) }
        }
        // A page of 100 or more rows means more may exist. dateTo moves to the last row's day, or
        // to the day before it when every row shares one day, so that the window still moves.
        if (transactions.size >= 100 && viewModel.pendingKey != viewModel.dateFrom) {
            viewModel.dateTo =
                if (transactions.first().transactionId.substring(0, 8)
                    == transactions.last().transactionId.substring(0, 8)
                ) DateUtils.yesterdayString(transactions.last().transactionId.substring(0, 8))
                else transactions.last().transactionId.substring(0, 8)
            // Only on the first page, dateFrom is replaced by the response's non-empty dateFrom
            // with its dashes removed.
            if (viewModel.pageIndex == 0) {
                response.dateFrom.let {
                    if (it.isNotEmpty()) viewModel.dateFrom = it.replace("-", "")
                }
            }
            viewModel.pageIndex++
            if (viewModel.dateFrom > viewModel.dateTo) resume = false
        } else resume = false
    }
    if (viewModel.retryable) {
        callback.onCancel()
        return
    }
    var completedPeriod = period
    // For a four-character period, the final update reports dateFrom's yyyyMM with 100 percent and
    // the finished flag set.
    if (completedPeriod.length == 4) completedPeriod = viewModel.dateFrom.substring(0, 6)
    viewModel.nextId = completedPeriod
    callback.onUpdate(completedPeriod, "100", true)
}
