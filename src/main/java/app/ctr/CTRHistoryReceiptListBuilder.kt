/*
 * Turns a receipt history response into list items and publishes them to the view model, newest
 * first. Each transaction fills one item, whose display fields hold the formatted date, cleaned
 * remitter name, amount and message. messageTitle, messageDate and messageSubject also carry the
 * raw date, time and processing number, which are used as sort keys.
 */
package app.ctr

import app.text.format.DateUtils
import app.text.format.FormatUtils
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetCTRReceiptHistoryResponse
import jp.pellazo.jp_bank.dc.bankingapp.kotora.data.CTRMessageListItem
import jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel.CTRHistoryListViewModel

class CTRHistoryReceiptListBuilder(
    private val response: GetCTRReceiptHistoryResponse,
    private val viewModel: CTRHistoryListViewModel
) {
    suspend operator fun invoke() {
        val result = arrayListOf<CTRMessageListItem>()

        for (txn in response.transactions) {
            CTRMessageListItem().apply {
                messageSender.value = DateUtils.formatParsedDate(
                    txn.bankProcessingDate,
                    "yyyy-MM-dd",
                    "yyyy.MM.dd"
                )
                messageBody.value = FormatUtils.replaceIdeographicSpace(
                    txn.remitterName
                )
                messageAmount.value = txn.receiptAmount
                messageReference.value = txn.receiptAmount
                messageNote.value = txn.receiptMessage

                // Raw yyyy-MM-dd dates compare correctly as plain strings, so the sort below needs
                // no date parsing.
                messageTitle.value = txn.bankProcessingDate
                messageDate.value = txn.bankProcessingTime
                messageSubject.value = txn.bankProcessingNumber
            }.let { result.add(it) }
        }

        // Newest first: by date, then time, then processing number
        result.sortWith { lhs, rhs ->
            var comparison = compareValues(rhs.messageTitle.value, lhs.messageTitle.value)
            // compareValues ranks null below any value, and passing rhs first makes the order
            // descending, so items with a null key fall to the end.
            if (comparison == 0) {
                comparison = compareValues(rhs.messageDate.value, lhs.messageDate.value)
            }
            if (comparison == 0) {
                comparison = compareValues(rhs.messageSubject.value, lhs.messageSubject.value)
            }

            comparison
        }

        viewModel.messageItems.value = result
        viewModel.loading.set(true)
    }
}
