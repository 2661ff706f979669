/*
 * Loads the remittees registered for one account, turns each into a CtrAccountItem row, and
 * deletes remittees through the repository. getAccountList records the account and calls
 * getTransactionList. That method queries the inquiry endpoint, clears the current rows and then,
 * on the main dispatcher, builds, sorts and publishes new rows. deleteAccount goes through
 * upDateAccountsList, which on success only sets updateDone; sendRemittees, run once that flag is
 * set, reloads the recorded account. Both requests report failure by hiding the loading state and
 * posting the response error to errorState.
 */
package jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel


import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import androidx.activity.a0_2
import androidx.lifecycle.MutableLiveData
import app.api.request2.ApiResponse
import app.coroutine.CoroutineScopes
import debounce.AppDispatchers
import app.text.format.ApiEndpoint
import app.text.format.FormatUtils
import app.text.format.JapaneseTextUtil
import app.ctr.setting.CtrAccountItem
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetCTRRemittanceInquireRemitteesResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetCTRRemittanceInquireRemitteesResponseDetail
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import constants.CTRRemitteePart as RemitteeKind
import app.banking.repository.RepositoryGateway
import kotlin.Pair

class CTRToAccountListViewModel(private val repository: RepositoryGateway) : BaseViewModel() {

    val listLoading = MutableLiveData<Boolean>().apply { value = false }
    val transactionList = MutableLiveData<MutableList<CtrAccountItem>>().also { a0_2.i(it) }
    /**
     * Becomes true only after a successful load has published its rows.
     */
    val listReady: MutableLiveData<Boolean> = MutableLiveData(false)
    val updateDone: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Starts true, so only the first load calls showLoading. It turns false once rows are
     * published, and later reloads then skip showLoading but still call hideLoading at the end.
     */
    val showPlaceholder = MutableLiveData<Boolean>().apply { value = true }
    /**
     * Refilled on each successful load in response order, before the rows in transactionList are
     * sorted.
     */
    val accountIds = arrayListOf<String>()

    /** The delete button's state: off until a row is chosen. */
    val deleteButtonEnabled: MutableLiveData<Boolean> = MutableLiveData(false)

    // The names the screen, its binding and the delete listener use for the fields above.
    val items get() = transactionList
    val accountWithRemitInfoLiveData get() = transactionList
    val btnEnabledLiveData get() = deleteButtonEnabled
    val showRootLayoutLiveData get() = listReady
    val isRequestTypeLiveData get() = showPlaceholder
    val shouldSendRemitterRequestLiveData get() = updateDone

    /** The account whose remittees were last asked for, which the list is reloaded for. */
    private var shownAccountId: String? = null

    /**
     * Must run before sendRemittees, since that reload uses the id stored here; a null id is
     * stored and sent as is.
     */
    suspend fun getAccountList(accountId: String?) {
        shownAccountId = accountId
        getTransactionList(accountId)
    }

    /**
     * Does not reload the list itself; the reload follows only after updateDone turns true.
     */
    suspend fun deleteAccount(accountId: String?, remitteeRecordId: String?, bankingProcessingNumber: String?) =
        upDateAccountsList(accountId, remitteeRecordId, bankingProcessingNumber)

    /**
     * Runs once a delete is done (updateDone): loads the remittees of the shown account again, so the
     * row at index, the one deleted, leaves the list.
     */
    suspend fun sendRemittees(index: Int) = getTransactionList(shownAccountId)

    /**
     * Returns once the old rows are cleared and row building is launched. The new rows arrive
     * later on the main dispatcher, so callers should watch transactionList and listReady rather
     * than expect rows on return.
     */
    suspend fun getTransactionList(accountId: String?) {
        if (showPlaceholder.value == true) {
            showLoading()
        }
        val requestParams = mapOf<String, String?>(
            Pair("account_id", accountId),
            Pair("bank_processing_number", ""),
        )
        val response = repository.execute2(
            ApiEndpoint.CTR_REMITTANCE_INFORMATION_INQUIRY,
            requestParams
        ) as ApiResponse


        // On failure the current rows are left as they are, and listReady and showPlaceholder keep
        // their values.
        if (response.hasError()) {
            // System error handling
            hideLoading()
            errorState.postValue(response.error)
        } else {
            // Success handling
            val data = response.data as GetCTRRemittanceInquireRemitteesResponse
            // sort the CTR remitting to account transaction list
            val ctrRemitteeInquiryTransactionList = data.transactions
            val list = transactionList.value
            // The rows are cleared in place on the existing list object, so transactionList keeps
            // the same instance until it is set again below.
            withContext(AppDispatchers.dispatcher) { list?.clear() }
            // Cleared together with the rows so both are refilled from the same response.
            accountIds.clear()
            val transactions = ctrRemitteeInquiryTransactionList

            transactions.toMutableList().sortWith(RemitteeDetailComparator())
            // Rows are built in a new main-dispatcher scope that is not awaited, since the item
            // fields and the screen LiveData are set through value, which must run on the main
            // thread.
            CoroutineScopes.create(AppDispatchers.main).launch(block = {
                //Converting the transaction to Account Item
                transactions.forEach {
                    val item = CtrAccountItem()
                    val actionGuid = it.remitteeKind
                    // The remittee kind picks the row layout: address and telephone give view type
                    // 2, account id and branch name give 1, other bank gives 0, and value operator
                    // gives 3. Any other kind leaves viewType as the new item had it.
                    val isAddress = actionGuid == RemitteeKind.CTR_ALTERNATE_SIGN_ADDR.code()
                    val primary = item.primaryText
                    val viewType = item.viewType
                    val name = it.name
                    val acctId = it.accountId
                    val value = it.accountNumber
                    if (isAddress) {
                        viewType.value = 2
                        primary?.value = it.signAddress
                    } else if (actionGuid == RemitteeKind.CTR_ALTERNATE_SIGN_TEL.code()) {
                        viewType.value = 2
                        primary?.value = it.signTelephone
                    } else if (actionGuid == RemitteeKind.CTR_ACCOUNT_ID.code() || actionGuid == RemitteeKind.CTR_BRANCH_NAME.code()) {
                        viewType.value = 1
                        item.accountText?.value = JapaneseTextUtil.concat2("(", name, " - ", value, ")")
                        item.footerText?.value = if (acctId != null) FormatUtils.formatDashedCode(acctId) else null
                    } else if (actionGuid == RemitteeKind.CTR_OTHER_BANK.code()) {
                        viewType.value = 0
                        item.detailText?.value = it.bankName
                        item.subtitleText?.value = JapaneseTextUtil.concat2(name, " - ", value)
                    } else if (actionGuid == RemitteeKind.CTR_VALUE_OPERATOR.code()) {
                        viewType.value = 3
                        item.secondaryText?.value = it.operatorName
                        item.tertiaryText?.value = it.operatorNumber
                    }
                    // The fields from here on are set for every kind, whatever layout was chosen
                    // above.
                    item.amountText.value = FormatUtils.replaceIdeographicSpace(it.remitteeName)
                    item.dateText.value = actionGuid
                    item.valueText.value = it.recordId
                    // A null account id gives a null codeText instead of a formatted one.
                    item.codeText.value = if (acctId != null) FormatUtils.formatDashedCode(acctId) else null
                    val branchCode = it.branchNumber
                    item.titleText.value = branchCode
                    item.signText.value = value
                    // A null branch name becomes an empty string before the ideographic-space
                    // replacement.
                    item.statusText.value = FormatUtils.replaceIdeographicSpace(if (name == null) "" else name)
                    item.noteText.value = FormatUtils.replaceIdeographicSpace(it.note ?: "")
                    // hintText carries the response sort key, which AmountComparator orders the
                    // rows by.
                    item.hintText.value = it.sortKey
                    // signText is left holding the remittee kind, the value TieBreakComparator
                    // compares when sort keys tie.
                    item.signText.value = actionGuid
                    // The branch code is turned into kanji numerals and joined with a fixed suffix
                    // and the account number inside parentheses.
                    item.labelText.value =
                        JapaneseTextUtil.concat2(
                            "(",
                            JapaneseTextUtil.toKanjiNumerals(branchCode.toString()),
                            "\u5e97 - ",
                            value,
                            ")",
                        )
                    list?.add(item)
                    // Add acctId to the list
                    accountIds.add("$acctId")
                }
                list?.let {
                    val amountComparator = AmountComparator()
                    it.sortWith(TieBreakComparator(amountComparator))
                }
                transactionList.value = list
                listLoading.value = false
                listReady.value = true
                showPlaceholder.value = false
                hideLoading()

            })
        }

    }


    suspend fun upDateAccountsList(
        accountId: String?,
        remitteeRecordId: String?,
        bankingProcessingNumber: String?,
    ) {
        // Shown without the placeholder check. On success this method does not hide it; the
        // hideLoading at the end of the reload started from sendRemittees does.
        showLoading()
        val remittanceParams = mapOf<String, String?>(
            Pair("account_id", accountId),
            Pair("remittee_record_id", remitteeRecordId),
            Pair("bank_processing_number", bankingProcessingNumber),
            Pair("processing_part", "03"),
            Pair("remittee_histories_handling_date", ""),
            Pair("remittee_histories_bank_processing_number", "")
        )
        val response = repository.execute2(
            ApiEndpoint.CTR_REMITTANCE_DESTINATION_UPDATE,
            remittanceParams
        ) as ApiResponse

        if (response.hasError()) {
            hideLoading()
            errorState.postValue(response.error)
        } else {
            // Set on the main dispatcher because it uses value; nothing shown here sets it back to
            // false.
            CoroutineScopes.create(AppDispatchers.main).launch(block = {
                updateDone.value = true
            })

        }
    }

}

// The remittee fields under the names the items are built from.
private val GetCTRRemittanceInquireRemitteesResponseDetail.remitteeKind get() = cotraRemitteePart
private val GetCTRRemittanceInquireRemitteesResponseDetail.signAddress get() = remitteeMailAddress
private val GetCTRRemittanceInquireRemitteesResponseDetail.signTelephone get() = remitteeTellNumber
/**
 * The kanji branch name, used for statusText and inside accountText and subtitleText.
 */
private val GetCTRRemittanceInquireRemitteesResponseDetail.name get() = remitteeBranchNameKanji
private val GetCTRRemittanceInquireRemitteesResponseDetail.accountId get() = remitteeAccountId
private val GetCTRRemittanceInquireRemitteesResponseDetail.accountNumber get() = remitteeAccountNumber
private val GetCTRRemittanceInquireRemitteesResponseDetail.bankName get() = remitteeBankNameKanji
private val GetCTRRemittanceInquireRemitteesResponseDetail.operatorName get() = remitteeValueProviderServiceName
private val GetCTRRemittanceInquireRemitteesResponseDetail.operatorNumber get() = remitteeValueId
private val GetCTRRemittanceInquireRemitteesResponseDetail.recordId get() = remitteeRecordId
/**
 * Converted with toString before the kanji-numeral conversion that builds labelText.
 */
private val GetCTRRemittanceInquireRemitteesResponseDetail.branchNumber get() = remitteeBranchCode
private val GetCTRRemittanceInquireRemitteesResponseDetail.note get() = remitteeValueSpecificOptionalItem
