/*
 * Loads the transfer history for the payee account chosen in the session and builds one
 * LargeFormState row per same-bank entry and per other-bank entry whose status is "02". It then
 * sorts the rows and sets showResult. getHistoryInfo waits for the repository call, but it builds
 * the rows in a new coroutine on the main thread, so it can return before historyItems is filled.
 * Observers should therefore react to showResult rather than to the call returning. historyItems
 * is a plain list shared with the screen: each successful load clears and refills it, and reset
 * empties it. The private extension properties at the end rename the response fields to the names
 * the row building reads.
 */
package jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import app.bank.info.AccountInfoCache

import app.remit.model.BranchNameKey
import app.remit.model.RemitType
import app.remit.history.RecordDateTimeComparator
import app.remit.history.RecordDateTimeFallbackComparator
import app.remit.history.RecordHoldFallbackComparator

import jp.pellazo.jp_bank.dc.bankingapp.api2.GetInternalTransfersHistoryResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetInternalTransfersHistoryResponseDetail
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetInternalTransfersHistoryResponseOuterBankDetail
import app.api.request2.ApiResponse
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import app.banking.repository.RepositoryGateway

import app.screen.state.LargeFormState

import app.text.format.ApiEndpoint
import app.text.format.DateUtils
import app.text.format.FormatUtils
import app.text.format.JapaneseTextUtil

/**
 * 振込履歴リストViewModel
 */
class RemitSelectFromHistoryListViewModel(val repository: RepositoryGateway) : BaseViewModel() {

    // 選択されたアイテムのインデックス
    val selectedIndex = MutableLiveData<Int?>()

    // 選択状態
    val selectionState = ObservableField<Boolean>()

    // 振込履歴一覧
    val historyItems = ArrayList<LargeFormState>()

    // 結果一覧切り替え
    val showResult = MutableLiveData<Boolean>()

    // 取引なしメッセージの制御
    val showEmptyMessage = MutableLiveData<Boolean>()

    // 次へボタンの制御
    val showNextButton = MutableLiveData<Boolean>()

    /** true once a same-bank row is chosen (goes on to the detail input), and once an other-bank row is chosen. */
    val isLoaded = MutableLiveData<Boolean>(false)
    val isSelectable = MutableLiveData<Boolean>(false)
    /** The names the screen and its observers use for the selection flag and the rows. */
    val hasSelection: ObservableField<Boolean> get() = selectionState
    /**
     * Returns the same list object, not a copy, so changes made through either name are visible
     * through both.
     */
    val historyList: ArrayList<LargeFormState> get() = historyItems

    /** Loads the history (see [getHistoryInfo]). */
    suspend fun loadHistory() = getHistoryInfo()

    init {
        // -1 marks that no row is chosen yet; reset writes the same value.
        selectedIndex.value = -1
        selectionState.set(false)
        showResult.value = false
        showEmptyMessage.value = false
        showNextButton.value = false
    }

    /**
     * 振込履歴情報の取得
     */
    suspend fun getHistoryInfo() {
        // Loading is hidden only inside the main-thread block below, on both the success path and
        // the error path.
        showLoading()

        // The payee's account id is the only request value taken from state;
        // bank_processing_number is always sent empty.
        val s = AccountInfoCache.instance.session.selectedRemitteeAccountInfo

        val request = mapOf(
            "account_id" to s.accountId,
            "bank_processing_number" to ""
        )

        // The result is cast to ApiResponse; a value of any other type makes the cast throw
        // ClassCastException.
        val response = repository.execute2(
            ApiEndpoint.INTERNAL_TRANSFERS_HISTORY,
            request
        ) as ApiResponse

        // 結果の反映はメインスレッドで非同期に行う
        CoroutineScope(Dispatchers.Main).launch {
            if (!response.hasError()) {
                // The body is cast to a nullable type but dereferenced with !! below, so a success
                // response without data throws NullPointerException.
                val body = response.data as GetInternalTransfersHistoryResponse?

                val transactionsList: MutableList<GetInternalTransfersHistoryResponseDetail> =
                    body!!.transactions.toMutableList()

                // The list is cleared on the main thread just before refilling, so rows from an
                // earlier load never mix with new ones.
                historyItems.clear()

                // 当行内振込履歴のリスト分繰り返す
                for (transaction in transactionsList) {
                    // 表示領域の作成
                    val largeFormState = LargeFormState()

                    largeFormState.title = transaction.title

                    // 宛先口座番号
                    if (BranchNameKey.SELF_BRANCH_NAME.value == transaction.branchName
                        || BranchNameKey.HISTORY_BRANCH_NAME.value == transaction.branchName
                    ) {
                        // branchName here is the transfer method part. For either BranchNameKey
                        // value, the title is the branch code plus the account number through
                        // formatBranchName; for any other value, it is the payee account id with
                        // dashes. note3 holds the raw account id in both cases.
                        largeFormState.titleLiveData.value =
                            JapaneseTextUtil.formatBranchName(transaction.accountSymbol + transaction.accountNumber)
                        largeFormState.note3 = transaction.accountCode
                    } else {
                        largeFormState.titleLiveData.value =
                            FormatUtils.formatDashedCode(transaction.accountCode)
                        largeFormState.note3 = transaction.accountCode
                    }

                    largeFormState.subtitle = transaction.accountSymbol
                    largeFormState.description = transaction.accountNumber

                    // 宛人
                    val recipientName = transaction.recipientName
                    // With no kanji name, the kana goes to label2 and label1 stays empty; with a
                    // kanji name, label1 shows the kana and label2 the kanji. A null kana becomes
                    // an empty string.
                    if (recipientName == null || recipientName.isEmpty()) {
                        largeFormState.label1.value = ""
                        largeFormState.label2.value =
                            FormatUtils.replaceIdeographicSpace(transaction.recipientKana ?: "")
                    } else {
                        largeFormState.label1.value =
                            FormatUtils.replaceIdeographicSpace(transaction.recipientKana ?: "")

                        largeFormState.label2.value =
                            FormatUtils.replaceIdeographicSpace(recipientName)
                    }

                    // note1 and note2 keep the names without the ideographic-space replacement,
                    // with null turned into an empty string.
                    largeFormState.note1 = transaction.recipientKana ?: ""
                    largeFormState.note2 = recipientName ?: ""

                    // 実行日
                    largeFormState.hint.value =
                        DateUtils.formatParsedDate(
                            transaction.transferDate,
                            "yyyy-MM-dd",
                            "yyyy.MM.dd"
                        )

                    // The processing time (the sort's time): the entry's own message field would
                    // shadow the alias of that name.
                    largeFormState.errorText.value = transaction.bankProcessingTime

                    // 金額
                    largeFormState.helperText.value =
                        FormatUtils.formatYenWithSpace(transaction.amount)

                    // value1 marks the row as RemitType.REMIT. The other-bank loop writes
                    // OUTER_BANK_TRANSFER_REMITTEE there instead, which lets the two kinds of row
                    // be told apart.
                    largeFormState.action1.value = transaction.branchName
                    largeFormState.value1 = RemitType.REMIT.value

                    // 指定日
                    largeFormState.action2.value = transaction.specifiedDate

                    // Rows are appended in response order; the final order comes from the sort
                    // below.
                    historyItems.add(largeFormState)
                }

                // 他行宛振込履歴のリスト分繰り返す
                val transactionsEachList: MutableList<GetInternalTransfersHistoryResponseOuterBankDetail> =
                    body.outerBankTransactions.toMutableList()

                for (transactionEach in transactionsEachList) {
                    // ステータスが"02"以外は加工しない
                    if (transactionEach.status != "02") {
                        // Entries with any other status produce no row at all.
                        continue
                    }

                    val largeFormState1 = LargeFormState()

                    largeFormState1.title = transactionEach.title
                    largeFormState1.value2 = transactionEach.bankCode
                    largeFormState1.value3 = transactionEach.bankName
                    largeFormState1.value4 = transactionEach.branchCode
                    largeFormState1.subtitle = transactionEach.accountType
                    largeFormState1.value5 = transactionEach.branchName
                    largeFormState1.value6 = transactionEach.accountTypeName
                    largeFormState1.value7 = transactionEach.branchNameKana
                    largeFormState1.description = transactionEach.accountNumber

                    // The kana is non-null here and is the only name shown; label2 is not set for
                    // other-bank rows.
                    val recipientKana = transactionEach.recipientKana

                    // 宛人
                    largeFormState1.label1.value =
                        FormatUtils.replaceIdeographicSpace(recipientKana)
                    largeFormState1.note1 = recipientKana

                    // 実行日
                    largeFormState1.hint.value =
                        DateUtils.formatParsedDate(
                            transactionEach.transferDate,
                            "yyyy-MM-dd",
                            "yyyy.MM.dd"
                        )

                    // Here message resolves to outerBankBankProcessingTime, so errorText again
                    // holds the time the sort reads. The amount below is a String passed through
                    // toLong, which throws NumberFormatException for a non-numeric or out-of-range
                    // value.
                    largeFormState1.errorText.value = transactionEach.message

                    // 金額
                    largeFormState1.helperText.value =
                        FormatUtils.formatYenWithSpace(transactionEach.amount.toLong())

                    largeFormState1.value1 = RemitType.OUTER_BANK_TRANSFER_REMITTEE.value

                    // 指定日
                    largeFormState1.action2.value = transactionEach.specifiedDate
                    // Joins the account type name and the account number with " - "; this
                    // accountTypeName is the alias over the branch kanji name field.
                    largeFormState1.value8 = JapaneseTextUtil.concat2(
                        transactionEach.accountTypeName,
                        " - ",
                        transactionEach.accountNumber
                    )

                    historyItems.add(largeFormState1)
                }

                // Three comparators are nested, with RecordDateTimeComparator innermost. The list
                // is sorted in place on the main thread before showResult changes.
                val comp = RecordDateTimeComparator()
                historyItems.sortWith(
                    RecordHoldFallbackComparator(
                        RecordDateTimeFallbackComparator(comp)
                    )
                )

                // showResult turns true only after every row is built and sorted, so observers see
                // the full, ordered list.
                showResult.value = true
                hideLoading()
            } else {
                hideLoading()
                // The error is posted, while historyItems and showResult keep their previous
                // values.
                errorState.postValue(response.error)
            }
        }
    }

    /**
     * 表示状態を初期化する
     */
    fun reset() {
        // Writes the same starting values as init and also empties historyItems; selectionState is
        // left as it is.
        selectedIndex.value = -1
        historyItems.clear()
        showResult.value = false
        showEmptyMessage.value = false
        showNextButton.value = false
    }

    /** [reset] under the name the finish screens call when a transfer is done. */
    fun resetData() = reset()
}

/*
 * The history answer's fields under the names this view model reads them by. The rows are sorted
 * by RecordDateTimeComparator, which reads the date from hint and the time from errorText, so the
 * "message" written to errorText is the processing time; ties go by title (the processing number).
 * branchName is the transfer method part that BranchNameKey values are compared with.
 */
private val GetInternalTransfersHistoryResponseDetail.title: String get() = bankProcessingNumber
private val GetInternalTransfersHistoryResponseDetail.branchName: String get() = transferMethodPart
private val GetInternalTransfersHistoryResponseDetail.accountCode: String get() = remitteeAccountId
private val GetInternalTransfersHistoryResponseDetail.accountSymbol: String get() = remitteeBranchCode
private val GetInternalTransfersHistoryResponseDetail.accountNumber: String get() = remitteeNumber
private val GetInternalTransfersHistoryResponseDetail.recipientName: String? get() = remitteeAccountNameKanji
private val GetInternalTransfersHistoryResponseDetail.recipientKana: String? get() = remitteeAccountNameCanat
private val GetInternalTransfersHistoryResponseDetail.transferDate: String get() = bankProcessingDate
private val GetInternalTransfersHistoryResponseDetail.message: String get() = bankProcessingTime
/**
 * Same-bank amounts are Long and go straight to formatYenWithSpace; the other-bank amount alias
 * below is a String and is parsed first.
 */
private val GetInternalTransfersHistoryResponseDetail.amount: Long get() = remitteeAmount
private val GetInternalTransfersHistoryResponseDetail.specifiedDate: String? get() = remitteeDesignatedDate

/**
 * Compared with "02" when rows are built; this class reads no other status value.
 */
private val GetInternalTransfersHistoryResponseOuterBankDetail.status: String get() = outerBankStatus
private val GetInternalTransfersHistoryResponseOuterBankDetail.title: String get() = outerBankBankProcessingNumber
/*
 * The other-bank payee as the history choice's binding hands a row on to the other-bank input: value2
 * to value7 and subtitle, in the order this view model sets them, are the bank's code, kana and kanji
 * name, the branch's code, kana and kanji name, and the account type's code.
 */
private val GetInternalTransfersHistoryResponseOuterBankDetail.bankCode: String get() = outerBankRemitteeBankCode
private val GetInternalTransfersHistoryResponseOuterBankDetail.bankName: String get() = outerBankRemitteeBankNameCanat
private val GetInternalTransfersHistoryResponseOuterBankDetail.branchCode: String get() = outerBankRemitteeBankNameKanji
private val GetInternalTransfersHistoryResponseOuterBankDetail.accountType: String get() = outerBankRemitteeBranchCode
private val GetInternalTransfersHistoryResponseOuterBankDetail.branchName: String get() = outerBankRemitteeBranchNameCanat
private val GetInternalTransfersHistoryResponseOuterBankDetail.accountTypeName: String get() = outerBankRemitteeBranchNameKanji
private val GetInternalTransfersHistoryResponseOuterBankDetail.branchNameKana: String get() = outerBankRemitteeAccountTypePart
private val GetInternalTransfersHistoryResponseOuterBankDetail.accountNumber: String get() = outerBankRemitteeAccountNumber
private val GetInternalTransfersHistoryResponseOuterBankDetail.recipientKana: String get() = outerBankRemitteeAccountNameCanat
private val GetInternalTransfersHistoryResponseOuterBankDetail.transferDate: String get() = outerBankBankProcessingDate
private val GetInternalTransfersHistoryResponseOuterBankDetail.message: String get() = outerBankBankProcessingTime
private val GetInternalTransfersHistoryResponseOuterBankDetail.amount: String get() = outerBankRemitteeAmount
private val GetInternalTransfersHistoryResponseOuterBankDetail.specifiedDate: String? get() = outerBankRemitteeDesignatedDate
