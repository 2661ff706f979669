/*
 * Builds the payment history list for the remittance history screen from one history response and
 * publishes it to the view model. Ordinary payment and MPN transactions are each mapped into a
 * fresh DetailState and appended to items; if the list then holds more than 100 entries, it is
 * sorted newest first and cut to 100. QR public money payments are capped at 100 on their own,
 * mapped and appended, and the whole list is sorted newest first once more. All nested comparators
 * rank by date and time joined as a yyyyMMddHHmmss string and break ties by bank processing
 * number, larger first.
 */
package app.remit.history

import app.remit.model.PaymentType
import app.screen.state.DetailState
import app.text.format.DateUtils
import app.text.format.FormatUtils
import app.text.format.JapaneseTextUtil
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetOrdinaryInPaymentHistoryResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetOrdinaryInPaymentHistoryResponseQRDetail
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitHistoryListViewModel

/**
 * 「送金履歴」画面
 * 決済取引履歴
 */
class PaymentResultLoader {
    /**
     * Appends to the caller's list rather than starting a new one, so entries that items already
     * holds count toward the 100 cap and take part in both sorts.
     */
    suspend fun load(response: GetOrdinaryInPaymentHistoryResponse, items: MutableList<DetailState>, viewModel: RemitHistoryListViewModel) {
        // Shadowing the parameter with a var lets the trimmed sublist be assigned back to items
        // further down.
        var items = items
        // 決済結果一覧を作成
        for (paymentTransaction in response.ordinaryPayTransactions) {
            val item = DetailState()
            // title keeps the raw yyyy-MM-dd date and summary the raw time; the comparators read
            // these two fields, so every source fills both.
            item.title.value = paymentTransaction.bankProcessingDate
            // subtitle is a display copy of the same date with dots in place of hyphens.
            item.subtitle.value = DateUtils.formatParsedDate(
                paymentTransaction.bankProcessingDate,
                "yyyy-MM-dd",
                "yyyy.MM.dd"
            )
            item.summary.value = paymentTransaction.bankProcessingTime
            item.body.value = paymentTransaction.bankProcessingNumber
            item.author.value = paymentTransaction.channel
            item.publisher.value = paymentTransaction.trade
            item.date.value = paymentTransaction.status
            item.location.value = paymentTransaction.payeeAccountIdBranch
            item.street.value = paymentTransaction.payeeNumber
            // A missing second code is stored as an empty string, while lang below receives the
            // raw value.
            item.city.value = paymentTransaction.payeeSecondCd ?: ""
            // timestamp keeps the amount as a number; region holds the same amount formatted as
            // yen with every space stripped out.
            item.timestamp.value = FormatUtils.parseLongSafely(paymentTransaction.payMoneyAmount)
            item.region.value = FormatUtils.formatYenWithSpace(
                FormatUtils.parseLongSafely(
                    paymentTransaction.payMoneyAmount
                )
            ).replace(" ", "")
            item.startTime.value = FormatUtils.parseLongSafely(paymentTransaction.payFee)
            item.endTime.value = FormatUtils.parseLongSafely(paymentTransaction.totalAmount)
            item.code.value = paymentTransaction.postOfficeNumber
            item.reference.value = paymentTransaction.sequenceNumber
            item.note.value = paymentTransaction.sendRemitteeAccountId
            item.remark.value = paymentTransaction.subscriberName
            // active is true when there is no subscriber name, whether it is null or empty.
            item.active.value = paymentTransaction.subscriberName.isNullOrEmpty()
            item.label.value = paymentTransaction.consumptionTaxRate
            item.duration.value = FormatUtils.parseLongSafely(paymentTransaction.collectionInteriorConsumptionTax)
            item.tag.value = paymentTransaction.commercialData1
            item.kind.value = paymentTransaction.commercialData2
            item.origin.value = paymentTransaction.feeExemptionAccountFlag
            item.destination.value = paymentTransaction.consumptionTaxFlagPart
            item.via.value = paymentTransaction.paperlessFlag
            // keyword marks the source of each entry: PAYMENT here, MPN and
            // PUBLIC_MONEY_QR_PAYMENT in the later loops; the three kinds fill largely different
            // fields.
            item.keyword.value = PaymentType.PAYMENT.code()
            // Joins branch, second code and normalized payee number with " - " between them into
            // one account label.
            item.lang.value = JapaneseTextUtil.concat2(
                paymentTransaction.payeeAccountIdBranch, " - ", paymentTransaction.payeeSecondCd, " - ", FormatUtils.normalizeNumber(
                    paymentTransaction.payeeNumber
                )
            )
            items.add(item)
        }
        // MPN entries fill the same date, time, processing number, channel, trade and status
        // fields as ordinary payments, so they sort together with them, but put their details in
        // other fields.
        for (paymentTransaction in response.mpnTransactionOrdinaryIn) {
            val item = DetailState()
            item.title.value = paymentTransaction.bankProcessingDate
            item.subtitle.value = DateUtils.formatParsedDate(
                paymentTransaction.bankProcessingDate,
                "yyyy-MM-dd",
                "yyyy.MM.dd"
            )
            item.summary.value = paymentTransaction.bankProcessingTime
            item.body.value = paymentTransaction.bankProcessingNumber
            item.author.value = paymentTransaction.channel
            item.publisher.value = paymentTransaction.trade
            item.date.value = paymentTransaction.status
            item.headline.value = paymentTransaction.supplyMoneyPart
            item.byline.value = paymentTransaction.companyAuthenticationCode
            item.caption.value = paymentTransaction.companyAuthenticationNameCanat
            item.credit.value = paymentTransaction.companyAuthenticationNameKanji
            item.source.value = paymentTransaction.companyAuthenticationCustomerNumber
            item.link.value = paymentTransaction.customerNameCanat
            item.url.value = paymentTransaction.customerNameKanji
            item.image.value = paymentTransaction.requestNumber
            item.thumbnail.value = paymentTransaction.requestContentCanat
            item.badge.value = paymentTransaction.requestContentKanji
            item.banner.value = paymentTransaction.supplyMethodPart
            item.createdAt.value = FormatUtils.parseLongSafely(paymentTransaction.receiptAmount)
            item.updatedAt.value = paymentTransaction.consumptionTaxFlagExistence
            // Absent optional amounts reach parseLongSafely as an empty string instead of null;
            // the same holds for the other ?: "" calls below.
            item.expiresAt.value =
                FormatUtils.parseLongSafely(paymentTransaction.consumptionTax ?: "")
            item.owner.value = paymentTransaction.treasuryScreenFlagPart
            item.manager.value = paymentTransaction.overdueAmountFlagExistence
            item.position.value =
                FormatUtils.parseLongSafely(paymentTransaction.overdueAmount ?: "")
            item.rank.value = paymentTransaction.interiorOverdueAmountFlagExistence
            item.score.value =
                FormatUtils.parseLongSafely(paymentTransaction.interiorOverdueAmount ?: "")
            item.theme.value = paymentTransaction.interiorFeeFlagExistence
            item.weight.value =
                FormatUtils.parseLongSafely(paymentTransaction.interiorFee ?: "")
            item.prefix.value = paymentTransaction.detailsFlagContent2Canat
            item.suffix.value = paymentTransaction.detailsFlagContent2Kanji
            item.header.value = paymentTransaction.payoutAccountIdBranch
            item.footer.value = paymentTransaction.payoutNumber
            item.legend.value = paymentTransaction.payoutSecondCd
            item.count.value = FormatUtils.parseLongSafely(paymentTransaction.payAmount)
            // MPN and QR entries keep the formatted amount in hint, whereas ordinary payments keep
            // it in region.
            item.hint.value = FormatUtils.formatYenWithSpace(
                FormatUtils.parseLongSafely(
                    paymentTransaction.payAmount
                )
            ).replace(" ", "")
            item.limit.value =
                FormatUtils.parseLongSafely(paymentTransaction.feeAmount ?: "")
            item.offset.value =
                FormatUtils.parseLongSafely(paymentTransaction.jpbankDirectPlusUtilizationFlag ?: "")
            item.label.value = paymentTransaction.consumptionTaxRate
            item.duration.value =
                FormatUtils.parseLongSafely(paymentTransaction.collectionInteriorConsumptionTax ?: "")
            item.destination.value = paymentTransaction.consumptionTaxFlagPart
            item.endTime.value = FormatUtils.parseLongSafely(paymentTransaction.totalAmount)
            item.keyword.value = PaymentType.MPN.code()
            item.route.value = paymentTransaction.conditionalNormalCode ?: ""
            items.add(item)
        }
        // 100件を超える場合は新しい順に並べて先頭100件に絞る
        if (items.size > 100) {
            // Sorting has to come before trimming; without it the first 100 in response order
            // would be kept instead of the newest.
            items.sortWith(PaymentDateTimeFallbackComparator(PaymentDateTimeComparator()))
            // From here items may be a view of the first 100 entries rather than the caller's list
            // itself; later adds, the final sort and the published value all go through that view.
            items = items.subList(0, 100)
        }

        // QR transactions get a separate cap of 100, so starting from an empty list, 150 ordinary
        // or MPN entries plus 130 QR ones end as 100 plus 100, 200 in all.
        var qrPaymentHistoryItems: MutableList<GetOrdinaryInPaymentHistoryResponseQRDetail> =
            response.publicMoneyQRPayTransactions.toMutableList()
        if (qrPaymentHistoryItems.size > 100) {
            // Trimming happens on the raw response objects, before mapping, which is why a
            // separate comparator pair reads the QR fields directly.
            qrPaymentHistoryItems.sortWith(
                QrDetailFallbackComparator(QrDetailDateTimeComparator())
            )
            qrPaymentHistoryItems = qrPaymentHistoryItems.subList(0, 100)
        }
        for (qrPaymentHistoryItem in qrPaymentHistoryItems) {
            val item = DetailState()
            // QR entries fill title, summary and body too, which lets the final sort rank them
            // alongside ordinary and MPN entries.
            item.title.value = qrPaymentHistoryItem.publicMoneyTransactionDate
            item.subtitle.value = DateUtils.formatParsedDate(
                qrPaymentHistoryItem.publicMoneyTransactionDate,
                "yyyy-MM-dd",
                "yyyy.MM.dd"
            )
            item.summary.value = qrPaymentHistoryItem.publicMoneyTransactionTime
            item.body.value = qrPaymentHistoryItem.publicMoneyBankProcessingNumber
            item.author.value = qrPaymentHistoryItem.publicMoneyChannel
            item.publisher.value = qrPaymentHistoryItem.publicMoneyHandling
            item.date.value = qrPaymentHistoryItem.publicMoneyResult
            item.timestamp.value = FormatUtils.parseLongSafely(qrPaymentHistoryItem.publicMoneyPayAmount)
            item.hint.value = FormatUtils.formatYenWithSpace(
                FormatUtils.parseLongSafely(
                    qrPaymentHistoryItem.publicMoneyPayAmount
                )
            ).replace(" ", "")
            item.code.value = qrPaymentHistoryItem.publicMoneyHandlingOfficeNumber
            item.note.value = qrPaymentHistoryItem.publicMoneyRemitterAccountIdBranchNumber
            item.zone.value = qrPaymentHistoryItem.publicMoneyMatterSpecificKey
            item.tier.value = qrPaymentHistoryItem.publicMoneyConfirmationNumber
            item.plan.value = qrPaymentHistoryItem.publicMoneyTaxationTear
            item.group.value = qrPaymentHistoryItem.publicMoneySubjectYear
            item.step.value = qrPaymentHistoryItem.publicMoneySupplyDeadline
            item.phase.value =
                qrPaymentHistoryItem.publicMoneySupplyTaxGroupName ?: ""
            item.stage.value = qrPaymentHistoryItem.publicMoneyTaxitemName ?: ""
            item.keyword.value = PaymentType.PUBLIC_MONEY_QR_PAYMENT.code()
            item.trail.value = qrPaymentHistoryItem.groupNumber
            item.path.value = qrPaymentHistoryItem.publicmoneySupplyPart
            // selectedId and selectedName are assigned directly instead of through .value; a
            // missing period name becomes an empty string.
            item.selectedId = qrPaymentHistoryItem.publicMoneyPeriodName ?: ""
            item.selectedName = qrPaymentHistoryItem.publicMoneyPeriod
            items.add(item)
        }
        // The final sort merges all three sources newest first with the same rules as the cap
        // sort, so QR entries interleave with the rest by time.
        items.sortWith(PaymentSortFallbackComparator(PaymentDateTimeSortComparator()))

        // 取引一覧を表示させる
        viewModel.paymentHistoryList.value = items
        viewModel.hasError.value = true
        viewModel.hideLoading()
    }

    /**
     * Joins each entry's title date and summary time through DateUtils.formatDateTime into a
     * yyyyMMddHHmmss string; with that fixed-width pattern, string order follows time order.
     * compareValues receives i2's string first, so later times sort first. A null entry throws
     * NullPointerException at !!.
     */
    class PaymentDateTimeComparator : Comparator<DetailState?> {
        override fun compare(i1: DetailState?, i2: DetailState?): Int {
            val i1DateTime: String =
                DateUtils.formatDateTime(i1!!.title.value.toString(), i1.summary.value.toString(), "yyyyMMddHHmmss")
            val i2DateTime: String =
                DateUtils.formatDateTime(i2!!.title.value.toString(), i2.summary.value.toString(), "yyyyMMddHHmmss")

            return compareValues(i2DateTime, i1DateTime)
        }
    }

    /**
     * Consulted only when both date-time strings are equal; it then ranks by body, the bank
     * processing number, again in descending order.
     */
    class PaymentDateTimeFallbackComparator(private val delegate: PaymentDateTimeComparator) :
        Comparator<DetailState?> {
        override fun compare(i1: DetailState?, i2: DetailState?): Int {
            val result: Int = delegate.compare(i1, i2)
            if (result == 0) {
                return compareValues(i2!!.body.value, i1!!.body.value)
            }
            return result
        }
    }

    /**
     * Same date-time ordering as PaymentDateTimeComparator, but read from QR response objects; its
     * parameters are non-null, so no !! is needed.
     */
    class QrDetailDateTimeComparator : Comparator<GetOrdinaryInPaymentHistoryResponseQRDetail> {
        override fun compare(i1: GetOrdinaryInPaymentHistoryResponseQRDetail, i2: GetOrdinaryInPaymentHistoryResponseQRDetail): Int {
            val i1DateTime: String = DateUtils.formatDateTime(
                i1.publicMoneyTransactionDate,
                i1.publicMoneyTransactionTime,
                "yyyyMMddHHmmss"
            )
            val i2DateTime: String = DateUtils.formatDateTime(
                i2.publicMoneyTransactionDate,
                i2.publicMoneyTransactionTime,
                "yyyyMMddHHmmss"
            )

            return compareValues(i2DateTime, i1DateTime)
        }
    }

    /**
     * On equal date and time, the larger publicMoneyBankProcessingNumber sorts first, matching the
     * body tie-break applied to mapped entries, since body holds that number.
     */
    class QrDetailFallbackComparator(private val delegate: QrDetailDateTimeComparator) :
        Comparator<GetOrdinaryInPaymentHistoryResponseQRDetail> {
        override fun compare(i1: GetOrdinaryInPaymentHistoryResponseQRDetail, i2: GetOrdinaryInPaymentHistoryResponseQRDetail): Int {
            val result: Int = delegate.compare(i1, i2)
            if (result == 0) {
                return compareValues(
                    i2.publicMoneyBankProcessingNumber,
                    i1.publicMoneyBankProcessingNumber
                )
            }
            return result
        }
    }

    /**
     * Same ordering as PaymentDateTimeComparator, kept as a separate class for the final sort over
     * all three sources.
     */
    class PaymentDateTimeSortComparator : Comparator<DetailState?> {
        override fun compare(i1: DetailState?, i2: DetailState?): Int {
            val i1DateTime: String =
                DateUtils.formatDateTime(i1!!.title.value.toString(), i1.summary.value.toString(), "yyyyMMddHHmmss")
            val i2DateTime: String =
                DateUtils.formatDateTime(i2!!.title.value.toString(), i2.summary.value.toString(), "yyyyMMddHHmmss")

            return compareValues(i2DateTime, i1DateTime)
        }
    }

    /**
     * Same tie-break as PaymentDateTimeFallbackComparator: equal date-times fall back to body in
     * descending order.
     */
    class PaymentSortFallbackComparator(private val delegate: PaymentDateTimeSortComparator) :
        Comparator<DetailState?> {
        override fun compare(i1: DetailState?, i2: DetailState?): Int {
            val result: Int = delegate.compare(i1, i2)
            if (result == 0) {
                return compareValues(i2!!.body.value, i1!!.body.value)
            }
            return result
        }
    }
}
