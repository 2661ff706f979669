/*
 * Loads the cached account's transfer history in two stages and exposes it as LiveData for a
 * history screen. getCTRRemittanceHistoryInquiry queries remittance history and turns each
 * transaction into a CTRRemitHistoryListItem on the main thread. It sorts the items newest first
 * and publishes them in remitItems. It then starts the payment history query on the IO dispatcher,
 * which hides loading and passes its response to CTRHistoryReceiptListBuilder together with this
 * view model. The loading state shown by the first call stays on until the second call returns,
 * unless the first call fails.
 */
package jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.text.format.ApiEndpoint
import common.convertDateFormat
import common.formatAccountId
import common.formatBranchAccount
import common.formatText
import constants.CTRRemitteePart as RemitteeType
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetAccountsResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetCTRReceiptHistoryResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetCTRRemittanceHistoryResponse
import app.api.request2.ApiResponse
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.kotora.data.CTRMessageListItem
import jp.pellazo.jp_bank.dc.bankingapp.kotora.data.CTRRemitHistoryListItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.banking.repository.RepositoryGateway
import app.ctr.CTRHistoryReceiptListBuilder
import app.bank.info.AccountInfoCache

class CTRHistoryListViewModel(val repository: RepositoryGateway) : BaseViewModel() {
    /**
     * The text fields below get empty strings in init, so reads of them start from a non-null
     * value until a caller changes them.
     */
    @JvmField val remitterName = MutableLiveData<String>()
    val recipientName = MutableLiveData<String>()
    val senderNote = MutableLiveData<String>()
    val receiverNote = MutableLiveData<String>()

    val searchKeyword: MutableLiveData<String> = MutableLiveData()

    @JvmField val loading = ObservableField<Boolean>().apply { set(false) }

    @JvmField val refreshing = MutableLiveData<Boolean>(false)

    @JvmField val itemCount = MutableLiveData<Int>()

    val visible = MutableLiveData<Boolean>()

    val remitItems = MutableLiveData<List<CTRRemitHistoryListItem>>()
    val messageItems = MutableLiveData<List<CTRMessageListItem>>()

    var accounts: List<GetAccountsResponse> = ArrayList()
    var pageIndex = 0

    /**
     * Gives each LiveData a starting value, so observers that attach before any request see empty
     * text, empty lists and a visible view instead of null.
     */
    init {
        remitterName.value = ""
        recipientName.value = ""
        senderNote.value = ""
        receiverNote.value = ""
        searchKeyword.value = ""
        loading.set(false)
        visible.value = true
        remitItems.value = mutableListOf()
        messageItems.value = mutableListOf()
    }

    /**
     * On failure this hides loading, posts the error and returns without starting the payment
     * query; on success loading stays shown until getCTRPaymentHistoryInquiry hides it.
     */
    suspend fun getCTRRemittanceHistoryInquiry() {
        showLoading()
        val parameters = mapOf(
            "account_id" to AccountInfoCache.instance.account.accountId,
            "bank_processing_number" to ""
        )
        val result = repository.execute(
            ApiEndpoint.CTR_REMITTANCE_HISTORY_INQUIRY,
            parameters
        ) as ApiResponse

        if (result.hasError()) {
            hideLoading()
            // postValue is used because this suspend function may run off the main thread, where
            // setting value directly is not allowed.
            errorState.postValue(result.error)
            return
        }

        val content = result.data as GetCTRRemittanceHistoryResponse
        // The items are built on the main thread because their LiveData fields are set through
        // value; this launch is not awaited, so the payment query below can start before
        // remitItems is set.
        CoroutineScope(Dispatchers.Main).launch {
            val successList = mutableListOf<CTRRemitHistoryListItem>()
            content.transactions.forEach {
                val item = CTRRemitHistoryListItem()
                with(item) {
                    // Picks the icon and one recipient text by remittee type: 2 for the mail or
                    // phone alternates, 1 for account id or branch, 0 for another bank, 3 for a
                    // value operator. A code matching none of these leaves iconResId unset.
                    when (it.cotraRemitteePart) {
                        RemitteeType.CTR_ALTERNATE_SIGN_ADDR.code -> {
                            iconResId.value = 2
                            recipientBank.value = it.remitteeMailAddress
                        }
                        RemitteeType.CTR_ALTERNATE_SIGN_TEL.code -> {
                            iconResId.value = 2
                            recipientBank.value = it.remitteeTellNumber
                            remitStatus.value = it.remitteeMessage
                        }
                        RemitteeType.CTR_ACCOUNT_ID.code -> {
                            iconResId.value = 1
                            // A null account id leaves remitCurrency null instead of formatting
                            // it.
                            remitCurrency.value =
                                it.remitteeAccountId?.let { id -> formatAccountId(id) }
                        }
                        RemitteeType.CTR_BRANCH_NAME.code -> {
                            iconResId.value = 1
                            remitCurrency.value =
                                formatBranchAccount(
                                    it.remitteeBranchNameKanji.toString(),
                                    it.remitteeAccountNumber.toString()
                                )
                        }
                        RemitteeType.CTR_OTHER_BANK.code -> {
                            iconResId.value = 0
                            exchangeRate.value =
                                formatBranchAccount(
                                    it.remitteeBranchNameKanji.toString(),
                                    it.remitteeAccountNumber.toString()
                                )
                        }
                        RemitteeType.CTR_VALUE_OPERATOR.code -> {
                            iconResId.value = 3
                        }
                    }
                }

                // Copies the raw transaction fields onto every item whatever type matched above;
                // remitAmount, remitFee and processingNumber take the processing date, time and
                // number that the sort below reads.
                item.apply {
                    receiptNumber.value = formatText(it.remitteeName)
                    senderAccount.value = it.remitteeMailAddress
                    tellNumber.value = it.remitteeTellNumber
                    recipientAccount.value = it.remitteeAmount
                    senderName.value = it.remitteeAmount
                    remitDate.value = convertDateFormat(it.bankProcessingDate, "yyyy-MM-dd", "yyyy.MM.dd")

                    recipientBranch.value = it.cotraRemitteePart
                    remitPurpose.value = recipientName.value
                    remarks.value = remitterName.value

                    transferNumber.value = senderNote.value?.let { note -> formatText(note) }
                    paymentMethod.value = receiverNote.value?.let { note -> formatText(note) }
                    remitStatus.value = it.remitteeMessage
                    correspondentBank.value = it.remittanceEntryFlag
                    remitAmount.value = it.bankProcessingDate
                    remitFee.value = it.bankProcessingTime
                    processingNumber.value = it.bankProcessingNumber
                    referenceNumber.value = it.remitteeAccountId
                    completionDate.value = it.remitteeBranchNameKanji
                    requestDate.value = it.remitteeAccountNumber
                    remitMessage.value = it.remitteeBankNameKanji
                    cancelDate.value = it.remitteeAccountTypePart
                    remitNote.value = it.remitteeValueProviderServiceName
                    statusText.value = it.remitteeValueId

                    successList.add(this)
                }
            }
            // Newest first: processing date, then processing time, then processing number
            successList.sortWith(Comparator<CTRRemitHistoryListItem> { entry1, entry2 ->
                compareValues(entry2.remitAmount.value, entry1.remitAmount.value)
            }.thenComparator { entry1, entry2 ->
                compareValues(entry2.remitFee.value, entry1.remitFee.value)
            }.thenComparator { entry1, entry2 ->
                compareValues(entry2.processingNumber.value, entry1.processingNumber.value)
            })
            remitItems.value = successList
        }
        // viewModelScope cancels this query when the view model is cleared, and the IO dispatcher
        // keeps the network call off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            getCTRPaymentHistoryInquiry()
        }
    }

    private suspend fun getCTRPaymentHistoryInquiry() {
        val parameters = mapOf(
            "account_id" to AccountInfoCache.instance.account.accountId,
            "bank_processing_number" to ""
        )
        val result = repository.execute(
            ApiEndpoint.CTR_PAYMENT_HISTORY_INFORMATION_QUERY,
            parameters
        ) as ApiResponse
        // Loading is hidden before the result is checked, so it ends on both success and failure
        // of this second query.
        hideLoading()

        if (result.hasError()) {
            errorState.postValue(result.error)
            return
        }
        val content = result.data as GetCTRReceiptHistoryResponse

        CoroutineScope(Dispatchers.Main).launch {
            // The builder gets the whole response and this view model, and is invoked as a
            // function on the main thread.
            CTRHistoryReceiptListBuilder(content, this@CTRHistoryListViewModel)()
        }
    }
}
