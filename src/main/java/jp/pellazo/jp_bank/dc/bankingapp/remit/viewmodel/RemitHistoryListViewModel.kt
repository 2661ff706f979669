/*
 * Loads the current session account's remittance history and exposes it as observable lists for
 * the history screen. getRemitHistoryListData suspends on the internal-transfers request, then on
 * a fresh Main scope turns each same-bank and other-bank transaction into a ScreenTextState, sorts
 * them, publishes historyList and sets isLoaded. Only after that does it start fetchPaymentResult
 * on an IO scope, which fills paymentHistoryList through PaymentResultLoader. Both fetches clear
 * their list in place on Main before requesting, and either failure hides loading and posts to
 * errorState. The private extension properties at the end rename response fields to the names used
 * when filling rows.
 */
package jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel

import app.bank.info.AccountInfoCache
import androidx.lifecycle.MutableLiveData
import app.api.request2.ApiResponse
import app.remit.model.BranchNameKey
import app.remit.model.RemitType
import app.remit.model.ToggleState
import app.remit.history.PaymentResultLoader
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetInternalTransfersHistoryResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetOrdinaryInPaymentHistoryResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetInternalTransfersHistoryResponseDetail as Detail
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetInternalTransfersHistoryResponseOuterBankDetail as OuterDetail
import app.remit.model.AccountTypeKind
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.banking.repository.RepositoryGateway
import app.screen.state.DetailState
import app.screen.state.ScreenTextState
import app.text.format.ApiEndpoint
import app.text.format.DateUtils
import app.text.format.FormatUtils
import app.text.format.JapaneseTextUtil

class RemitHistoryListViewModel(val repository: RepositoryGateway) :
    BaseViewModel() {

    var pageIndex:Int = 0

    /**
     * One list instance lives here for the ViewModel's life: getRemitHistoryListData clears and
     * refills it in place, then reassigns it to notify observers.
     */
    val historyList = MutableLiveData<MutableList<ScreenTextState>>()
    /**
     * Cleared by fetchPaymentResult and handed to PaymentResultLoader, which fills it.
     */
    val paymentHistoryList = MutableLiveData<MutableList<DetailState>>()
    /**
     * Starts false and becomes true once the transfer history has been sorted and published.
     */
    val isLoaded = MutableLiveData<Boolean>()
    /**
     * Starts false; neither fetch method here sets it, since request errors go to errorState.
     */
    val hasError = MutableLiveData<Boolean>()
    val isLoading22 = androidx.lifecycle.MutableLiveData<Boolean>()
    /** The bindings' name for [isLoading22]: true while the transfer tab (page 0) is selected. */
    @JvmField val isFirstTabSelected = isLoading22
    var isInitialized: Boolean = false

    /**
     * The non-empty defaults matter: both fetch methods dereference the list values with !!, which
     * would throw if these were left null.
     */
    init {
        historyList.value = ArrayList()
        paymentHistoryList.value = ArrayList()
        isLoaded.value = false
        hasError.value = false
        isLoading22.value = true
    }

    /**
     * Requests the payment result history and hands the response to [PaymentResultLoader]
     * on the main dispatcher.
     */
    private suspend fun fetchPaymentResult() {

        // The list is captured before the request, so the same instance is cleared here and later
        // filled by PaymentResultLoader.
        val list = paymentHistoryList.value!!

        // The list may be read by the UI, so it is cleared on Main even though this function runs
        // on an IO scope.
        withContext(Dispatchers.Main) { list.clear() }

        // Same parameters as the transfer history request, plus paperless_flag set to the OFF
        // code.
        val paramMap = mapOf<String, String>(
            Pair(
                "account_id",
                AccountInfoCache.instance.session.accountId
            ),
            Pair("bank_processing_number", ""),
            Pair("paperless_flag", ToggleState.OFF.code())
        )

        val paramMap2 = paramMap

        // Suspends until the response arrives; a result that is not an ApiResponse fails the cast
        // with ClassCastException.
        val result2 = repository.execute2(
            ApiEndpoint.GET_PAYMENT_RESULT_API,
            paramMap2
        ) as ApiResponse

        if (!result2.hasError()) {
            val body2 = result2.data as GetOrdinaryInPaymentHistoryResponse

            // The loader runs in a new Main scope not tied to the ViewModel, so this function
            // returns without waiting for the list to be filled.
            CoroutineScope(Dispatchers.Main).launch(
                block = { PaymentResultLoader().load(body2, list, this@RemitHistoryListViewModel) }
            )

        } else {
            // On failure the list stays empty after the clear above, and the error is posted for
            // observers.
            hideLoading()
            errorState.postValue(result2.error)
        }
    }

    /**
     * Fetches and populates the list of remittance history items.
     * It integrates data from two different APIs: a primary internal transfer history API
     * and a secondary ordinary inward payment history API (fetchPaymentResult).
     */
    suspend fun getRemitHistoryListData() {

        // Loading is shown before the request; only the error branch below hides it.
        showLoading()

        val list = historyList.value!!
        // Clearing before the request means a stale list never mixes with new rows, even when the
        // request fails.
        withContext(Dispatchers.Main) { list.clear() }

        // The session's account id and an empty bank_processing_number are the only parameters.
        val paramMap = mapOf<String, String>(
            Pair(
                "account_id",
                AccountInfoCache.instance.session.accountId
            ),
            Pair("bank_processing_number", "")
        )

        val paramMap2 = paramMap

        // Part 1: Fetch internal transfer history
        val result22 = repository.execute2(
            ApiEndpoint.INTERNAL_TRANSFERS_HISTORY,
            paramMap2
        ) as ApiResponse

        // Everything from parsing through publishing happens inside the Main launch below, so this
        // function returns before the list is built.
        if (!result22.hasError()) {
            val body2 = result22.data as GetInternalTransfersHistoryResponse

            CoroutineScope(Dispatchers.Main).launch {
                body2.transactions.forEach { detail ->
                    val historyScreenTextState = ScreenTextState()

                    // text2 holds the transfer number, which is the second sort key.
                    historyScreenTextState.text2.value = detail.transferNumber

                    val branchAccountNumber: String = detail.branchAccountNumber
                    historyScreenTextState.text3.value = branchAccountNumber

                    val accountSymbol: String = detail.accountSymbol
                    historyScreenTextState.text4.value = accountSymbol

                    val accountNumber: String = detail.accountNumber
                    historyScreenTextState.text5.value = accountNumber
                    historyScreenTextState.text7.value = detail.remitteeKanaName
                    historyScreenTextState.text6.value = detail.remitteeName

                    // A missing message is stored as an empty string so the row never shows null.
                    val str: String = detail.message ?: ""
                    historyScreenTextState.text8.value = str


                    val transferDate: String = detail.transferDate
                    historyScreenTextState.text1.value = transferDate

                    // text1 keeps the raw yyyy-MM-dd date for sorting, while text15 holds the same
                    // date reformatted to yyyy.MM.dd for display.
                    historyScreenTextState.text15.value =
                        DateUtils.formatParsedDate(
                            transferDate,
                            "yyyy-MM-dd",
                            "yyyy.MM.dd"
                        )
                    historyScreenTextState.text14.value = detail.transferTime
                    historyScreenTextState.timestamp3.value = detail.totalAmount
                    historyScreenTextState.timestamp2.value = detail.fee

                    val amount: Long = detail.amount
                    historyScreenTextState.timestamp1.value = amount
                    // The yen text is produced by formatYenWithSpace, then every space is stripped
                    // from it.
                    historyScreenTextState.text16.value =
                        FormatUtils.formatYenWithSpace(amount).replace(
                            " ",
                            ""
                        )
                    historyScreenTextState.text10.value = detail.statusName
                    historyScreenTextState.text9.value = detail.statusCode
                    // processingDate is nullable for same-bank rows, so text11 may hold null here.
                    historyScreenTextState.text11.value = detail.processingDate

                    val branchName: String = detail.branchName
                    historyScreenTextState.text13.value = branchName

                    // Marks the row as a same-bank transfer; this code is the last sort key.
                    historyScreenTextState.text25.value = RemitType.REMIT.code

                    historyScreenTextState.text31.value = detail.categoryCode
                    historyScreenTextState.text32.value = detail.categoryName
                    historyScreenTextState.text30.value = detail.categoryType

                    // When the transfer method code matches either own-branch key, text17 is built
                    // from the branch code plus the account number; otherwise it is the account id
                    // in dashed form.
                    if (BranchNameKey.SELF_BRANCH_NAME.code == branchName || BranchNameKey.HISTORY_BRANCH_NAME.code == branchName) {
                        historyScreenTextState.text17.value =
                            JapaneseTextUtil.formatBranchName(accountSymbol + accountNumber)
                    } else {
                        historyScreenTextState.text17.value =
                            FormatUtils.formatDashedCode(branchAccountNumber)
                    }

                    list.add(historyScreenTextState)
                }

                val outerBankTransactions =
                    body2.outerBankTransactions

                // Other-bank transfers are appended to the same list after all same-bank rows and
                // sorted together with them.
                for (outerBank in outerBankTransactions) {
                    val historyScreenTextState = ScreenTextState()

                    historyScreenTextState.text2.value = outerBank.transferNumber
                    historyScreenTextState.text27.value = outerBank.depositTypeCode
                    historyScreenTextState.text28.value = outerBank.depositTypeName
                    historyScreenTextState.text20.value = outerBank.bankCode
                    // Other-bank rows put the account number in text4 and the branch name in
                    // text5, while same-bank rows put the branch code and the account number
                    // there, so readers must check text25 before using these fields.
                    historyScreenTextState.text4.value = outerBank.accountNumber
                    historyScreenTextState.text29.value = outerBank.accountKanaName

                    val bankName: String = outerBank.bankName
                    historyScreenTextState.text21.value = bankName

                    historyScreenTextState.text22.value = outerBank.branchCode

                    val branchName: String = outerBank.branchName
                    historyScreenTextState.text5.value = branchName
                    // remitteeName reads the same kana account-name field as accountKanaName, so
                    // text6 is text29 passed through clearFullSpaceCode.
                    historyScreenTextState.text6.value =
                        FormatUtils.clearFullSpaceCode(
                            outerBank.remitteeName
                        )

                    historyScreenTextState.text8.value = outerBank.message ?: ""
                    historyScreenTextState.text1.value = outerBank.transferDate
                    historyScreenTextState.text14.value = outerBank.transferTime
                    // Total and fee arrive as strings and go through parseLongOrNull, so they are
                    // Long values like the same-bank fields.
                    historyScreenTextState.timestamp3.value =
                        JapaneseTextUtil.parseLongOrNull(outerBank.totalAmount)
                    historyScreenTextState.timestamp2.value =
                        JapaneseTextUtil.parseLongOrNull(outerBank.fee)

                    val amount: String = outerBank.amount
                    // amount is converted with toLong(), which throws NumberFormatException for an
                    // empty or non-numeric string.
                    historyScreenTextState.timestamp1.value = amount.toLong()
                    historyScreenTextState.text16.value =
                        FormatUtils.formatYenWithSpace(amount.toLong()).replace(
                            " ",
                            ""
                        )
                    historyScreenTextState.text10.value = outerBank.statusName
                    historyScreenTextState.text9.value = outerBank.statusCode


                    // processingDate is already empty instead of null here, so text11 is a string
                    // and text12 is its yyyy.MM.dd form.
                    val processingDate: String = outerBank.processingDate
                    historyScreenTextState.text11.value = processingDate
                    historyScreenTextState.text12.value =
                        DateUtils.formatParsedDate(
                            processingDate,
                            "yyyy-MM-dd", "yyyy.MM.dd"
                        )

                    historyScreenTextState.text24.value = outerBank.resultMessage
                    historyScreenTextState.text23.value = outerBank.resultCode
                    historyScreenTextState.text18.value = outerBank.transferTypeCode
                    historyScreenTextState.text19.value = outerBank.transferTypeName
                    historyScreenTextState.text25.value =
                        RemitType.OUTER_BANK_TRANSFER_REMITTEE.code

                    historyScreenTextState.text31.value = outerBank.categoryCode
                    historyScreenTextState.text32.value = outerBank.categoryName
                    historyScreenTextState.text30.value = outerBank.categoryType

                    // text26 joins the bank name (text21) and branch name (text5) with " - " as
                    // the combined display line.
                    historyScreenTextState.text26.value =
                        JapaneseTextUtil.concat2(
                            historyScreenTextState.text21.value,
                            " - ",
                            historyScreenTextState.text5.value
                        )

                    list.add(historyScreenTextState)
                }

                // Newest date and time first, then higher transfer number first, then by remit type
                val comparator =
                    Comparator<ScreenTextState> { obj, obj2 ->
                        compareValues(
                            DateUtils.formatDateTime(
                                obj2.text1.value.toString(),
                                obj2.text14.value.toString(),
                                "yyyyMMddHHmmss"
                            ),
                            DateUtils.formatDateTime(
                                obj.text1.value.toString(),
                                obj.text14.value.toString(),
                                "yyyyMMddHHmmss"
                            )
                        )
                    }

                // Ties on date and time are broken by transfer number, largest first, because the
                // arguments are swapped; the numbers are compared as strings. For example, "0012"
                // sorts before "0005".
                val comparator2 =
                    Comparator<ScreenTextState> { obj, obj2 ->
                        val compare = comparator.compare(obj, obj2)
                        if (compare == 0) {
                            compareValues(
                                obj2.text2.value,
                                obj.text2.value
                            )
                        } else {
                            compare
                        }
                    }

                // The final tie-break is ascending by the text25 remit-type code, so which of a
                // same-bank and an other-bank row comes first depends on the two codes' string
                // order.
                val comparator3 =
                    Comparator<ScreenTextState> { obj, obj2 ->
                        val compare = comparator2.compare(obj, obj2)
                        if (compare == 0) {
                            compareValues(
                                obj.text25.value,
                                obj2.text25.value
                            )
                        } else {
                            compare
                        }
                    }

                // sortWith is stable, so rows equal on all three keys keep their order from the
                // response.
                list.sortWith(comparator3)

                // Reassigning the same instance is what tells historyList observers that the
                // in-place changes are complete.
                historyList.value = list
                isLoaded.value = true

                // The payment result request starts only after a successful transfer history load,
                // in a new IO scope that is not cancelled with the ViewModel.
                CoroutineScope(Dispatchers.IO).launch {
                    fetchPaymentResult()
                }
            }

        } else {
            // On failure no rows are built, the payment result fetch never starts, and historyList
            // stays cleared.
            hideLoading()
            errorState.postValue(result22.error)
        }
    }
}

// The history list reads the response values under these names.
private val Detail.transferNumber: String get() = bankProcessingNumber
private val Detail.branchAccountNumber: String get() = remitteeAccountId
private val Detail.accountSymbol: String get() = remitteeBranchCode
private val Detail.accountNumber: String get() = remitteeNumber
private val Detail.remitteeKanaName: String? get() = remitteeAccountNameCanat
private val Detail.remitteeName: String? get() = remitteeAccountNameKanji
private val Detail.transferDate: String get() = bankProcessingDate
private val Detail.transferTime: String get() = bankProcessingTime
private val Detail.fee: Long get() = remitteeCharge
private val Detail.amount: Long get() = remitteeAmount
private val Detail.statusName: String get() = trade
private val Detail.statusCode: String get() = status
private val Detail.processingDate: String? get() = remitteeDesignatedDate
/**
 * This transfer method code is what the BranchNameKey check compares against when choosing the
 * text17 format.
 */
private val Detail.branchName: String get() = transferMethodPart
private val Detail.categoryCode: String get() = consumptionTaxFlagPart
private val Detail.categoryName: String get() = consumptionTaxRate
private val Detail.categoryType: String get() = consumptionTax

private val OuterDetail.transferNumber: String get() = outerBankBankProcessingNumber
private val OuterDetail.depositTypeCode: String get() = outerBankRemitteeAccountTypePart
/**
 * Looks up the AccountTypeKind whose code matches the account type part and yields its label, or
 * null when no kind matches.
 */
private val OuterDetail.depositTypeName: String? get() = AccountTypeKind.values().firstOrNull { it.code == outerBankRemitteeAccountTypePart }?.label
private val OuterDetail.bankCode: String get() = outerBankRemitteeBankCode
private val OuterDetail.accountNumber: String get() = outerBankRemitteeAccountNumber
private val OuterDetail.accountKanaName: String get() = outerBankRemitteeAccountNameCanat
private val OuterDetail.bankName: String get() = outerBankRemitteeBankNameKanji
private val OuterDetail.branchCode: String get() = outerBankRemitteeBranchCode
private val OuterDetail.branchName: String get() = outerBankRemitteeBranchNameKanji
private val OuterDetail.remitteeName: String get() = outerBankRemitteeAccountNameCanat
private val OuterDetail.message: String? get() = outerBankMessage
private val OuterDetail.transferDate: String get() = outerBankBankProcessingDate
private val OuterDetail.transferTime: String get() = outerBankBankProcessingTime
private val OuterDetail.totalAmount: String get() = outerBankTotalAmount
private val OuterDetail.fee: String get() = outerBankRemitteeCharge
private val OuterDetail.amount: String get() = outerBankRemitteeAmount
private val OuterDetail.statusName: String get() = outerBankStatusName
private val OuterDetail.statusCode: String get() = outerBankStatus
/**
 * A missing designated date becomes an empty string before it reaches date formatting.
 */
private val OuterDetail.processingDate: String get() = outerBankRemitteeDesignatedDate.orEmpty()
private val OuterDetail.resultMessage: String? get() = outerBankAtmRemittanceUpdateResults
private val OuterDetail.resultCode: String get() = outerBankTransferJudgmentInformationPart
private val OuterDetail.transferTypeCode: String get() = outerBankTransferMethodPart
private val OuterDetail.transferTypeName: String get() = outerBankTrade
private val OuterDetail.categoryCode: String get() = outerBankConsumptionTaxFlagPart
private val OuterDetail.categoryName: String get() = outerBankConsumptionTaxRate
private val OuterDetail.categoryType: String get() = outerBankConsumptionTax
