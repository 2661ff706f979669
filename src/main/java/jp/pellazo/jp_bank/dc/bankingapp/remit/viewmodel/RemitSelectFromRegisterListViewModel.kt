/*
 * Builds the list of registered transfer destinations a user picks a remittee from, merging two
 * account-list responses into one sorted list of FormState2 rows. getDirectATMInfo fetches the IB
 * list and then the ATM list. It appends direct IB rows, ATM rows, outer-bank IB rows and
 * outer-bank ATM rows in that order, skipping duplicates through addedAccountIds and
 * containsAccount, and then sorts the whole list by value3. registerItems and addedAccountIds are
 * shared state that each successful load rebuilds and reset empties. Private extension properties
 * at the bottom give the response fields the short names the row builders read.
 */
package jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel

import app.bank.info.AccountInfoCache
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.text.format.ApiEndpoint
import app.text.format.DateUtils
import app.text.format.JapaneseTextUtil
import app.text.format.FormatUtils as TextTransform
import app.remit.model.RemitChannel as RegisterType
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetInternalTransfersAtmSendAccountsResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetInternalTransfersAtmSendAccountsResponseDetail
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetInternalTransfersAtmSendAccountsResponseOuterBankDetail
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetInternalTransfersIbSendAccountsResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetInternalTransfersIbSendAccountsResponseDetail
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetInternalTransfersIbSendAccountsResponseOuterBankDetail
import app.api.request2.ApiResponse
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.screen.state.FormState2
import app.banking.repository.RepositoryGateway

class RemitSelectFromRegisterListViewModel(
    val repository: RepositoryGateway
) : BaseViewModel() {

    /**
     * -1 means no row is chosen; reset restores this value.
     */
    val selectedIndex: MutableLiveData<Int> = MutableLiveData<Int>().also { it.value = -1 }
    val loading: ObservableField<Boolean> = ObservableField<Boolean>().also { it.set(false) }
    /** True while a row is selected (set by the selectedIndex observer); enables the OK button. */
    val hasSelection: ObservableField<Boolean> = ObservableField<Boolean>(false)
    /**
     * Holds the account ids of direct and ATM rows already listed. An account that appears in both
     * responses, or twice in one, is shown once, and the first row built for it is kept.
     * Outer-bank rows are never recorded here.
     */
    val addedAccountIds = ArrayList<String>()
    /**
     * Holds the rows the list shows. The final sort reorders them, so an index in selectedIndex
     * refers to the sorted order.
     */
    val registerItems = ArrayList<FormState2>()

    /**
     * Stays false on both error paths, because only the successful end of getDirectATMInfo sets it
     * to true.
     */
    val isLoaded: MutableLiveData<Boolean> = MutableLiveData<Boolean>().also { it.value = false }
    /**
     * In this class only reset writes isSelectable and isDeleteEnabled.
     */
    val isSelectable: MutableLiveData<Boolean> = MutableLiveData<Boolean>().also { it.value = false }
    val isDeleteEnabled: MutableLiveData<Boolean> = MutableLiveData<Boolean>().also { it.value = false }

    /**
     * The IB call suspends the caller. The ATM call and list building run on the main dispatcher
     * within the caller's coroutine; isLoaded marks completion.
     */
    suspend fun getDirectATMInfo() {
        // Each of the three returns below (IB error, ATM error and success) calls hideLoading.
        showLoading()

        val account = AccountInfoCache.instance.session
        val requestBody = mapOf("account_id" to account.accountId)

        // The IB request goes first. If it fails, the ATM request is never sent, and its
        // outer-bank list is merged after the ATM rows.
        val responseIb = repository.execute(ApiEndpoint.INTERNAL_TRANSFERS_IB_SEND_ACCOUNTS, requestBody) as ApiResponse
        withContext(Dispatchers.Main) {
            // On IB failure, registerItems and addedAccountIds keep any rows from an earlier load,
            // and isLoaded is left unchanged.
            if (responseIb.hasError()) {
                hideLoading()
                errorState.postValue(responseIb.error)
                return@withContext
            }

            val ibResponseData = responseIb.data!! as GetInternalTransfersIbSendAccountsResponse

            // Call Atm send account after IB
            val accountId = account.accountId
            val bankProcessingNumber = AccountInfoCache.instance.session.bankProcessingNumber
            // The ATM request sends bank_processing_number, read again from the session cache,
            // alongside the same account_id.
            val requestBody = mapOf(
                Pair("account_id", accountId),
                Pair("bank_processing_number", bankProcessingNumber))

            val responseAtm = repository.execute(ApiEndpoint.INTERNAL_TRANSFERS_ATM_SEND_ACCOUNTS, requestBody) as ApiResponse
            // Unlike the IB failure path, this path clears both lists, so no rows from an earlier
            // load remain behind the error.
            if (responseAtm.hasError()) {

                addedAccountIds.clear()
                registerItems.clear()
                hideLoading()
                errorState.postValue(responseAtm.error)
                hideLoading()
                return@withContext
            }
            val atmResponse = responseAtm.data!! as GetInternalTransfersAtmSendAccountsResponse

            // Build registerItems in sequence: IB -> ATM -> OuterIb & then OuterAtm.

            // Direct IB items
            // Sort by most recently added first (register date descending)
            val ibSorted = ibResponseData.transactions.sortedWith(
                compareByDescending<GetInternalTransfersIbSendAccountsResponseDetail> { it.registeredDate }.thenBy { it.nickname })
            // The lists are cleared only after both responses succeed. Before this, registeredDate
            // is compared as a string, which is newest first when every value has the same
            // yyyyMMddHHmmss width; ties are ordered by nickname ascending.
            addedAccountIds.clear()
            registerItems.clear()
            // Because the list is sorted newest first and later duplicates are skipped, each
            // account keeps its most recent entry.
            ibSorted.forEach { item ->
                if (!addedAccountIds.contains(item.accountId)) {

                    val form = FormState2().apply {

                        title = item.title
                        titleLiveData.value = TextTransform.formatAccountNumber(item.accountId)
                        subtitle = item.accountId
                        description = item.symbol
                        hint = item.number

                        if (item.nickname.isNullOrEmpty()) {
                            accountKindHelperText1.value = ""
                            accountKindHelperText2.value = JapaneseTextUtil.formatKana(item.holderName ?: "")
                        }
                        else {
                            accountKindHelperText2.value = JapaneseTextUtil.formatKana(item.nickname ?: "")
                            accountKindHelperText1.value = JapaneseTextUtil.formatKana(item.holderName ?: "")
                        }

                        value1 = item.nickname ?: ""
                        value2 = item.holderName ?: ""
                        // Reformats the date from yyyyMMddHHmmss to yyyy-MM-dd. value3 is the key
                        // of the final sort.
                        value3 = DateUtils.formatParsedDate( item.registeredDate, "yyyyMMddHHmmss", "yyyy-MM-dd")!!
                        // value4 records which source built the row, and the final sort uses it to
                        // break ties.
                        value4 = RegisterType.DIRECT.code
                        // Joins the branch code and the number before passing them to
                        // formatBranchName.
                        actionLiveData.value = JapaneseTextUtil.formatBranchName(item.symbol + item.number)

                    }

                    registerItems.add(form)
                    addedAccountIds.add(item.accountId)
                }
            }

            // ATM items
            // Sort by most recently added first (register date descending)
            val atmSorted = atmResponse.transactions.sortedWith(
                compareByDescending<GetInternalTransfersAtmSendAccountsResponseDetail>{ it.registeredDate }.thenBy { it.nickname })
            // ATM rows skip any account id already listed from IB, so an account present in both
            // lists keeps its IB row.
            atmSorted.forEach { item ->
                if (!addedAccountIds.contains(item.accountId)) {

                    val form = FormState2().apply {

                        // ATM rows have no record id, so the title is left empty.
                        title = ""
                        titleLiveData.value = TextTransform.formatAccountNumber(item.accountId)
                        subtitle = item.accountId
                        description = item.symbol
                        hint = item.number

                        if (item.nickname.isNullOrEmpty()) {
                            accountKindHelperText1.value = ""
                            accountKindHelperText2.value = JapaneseTextUtil.formatKana(item.holderName)
                        }
                        else {
                            accountKindHelperText2.value = JapaneseTextUtil.formatKana(item.nickname ?: "")
                            accountKindHelperText1.value = JapaneseTextUtil.formatKana(item.holderName)
                        }
                        value1 = item.nickname ?: ""
                        value2 = item.holderName
                        // Unlike IB rows, the date is kept exactly as the ATM response gives it.
                        value3 = item.registeredDate
                        value4 = RegisterType.ATM.code
                        actionLiveData.value = JapaneseTextUtil.formatBranchName(item.symbol + item.number)

                    }

                    registerItems.add(form)
                    addedAccountIds.add(item.accountId)
                }
            }

            // Outer bank items registered via IB, skipped when an equal entry is already listed
            val outerIbSorted = ibResponseData.outerBankTransactions.sortedWith(
                compareByDescending<GetInternalTransfersIbSendAccountsResponseOuterBankDetail> { it.title }.thenBy { it.key })
            // Sorted by record id descending, then by account number ascending.
            outerIbSorted.forEach { item ->
                val key = item.key
                val bankName = item.bankName
                val branchName = item.branchName
                val purpose = item.purpose
                // containsAccount compares exactly the four fields this row stores in value5,
                // description, value10 and hint. So a later outer IB entry equal to an earlier one
                // on account number, bank name, branch name and account type is dropped.
                if (!containsAccount(key, bankName, branchName, purpose)) {
                    val form = FormState2().apply {
                        title = item.title
                        value5 = item.key
                        value6 = item.accountName
                        value7 = item.accountNameKana
                        description = item.bankName
                        value8 = item.bankNameKana
                        value9 = item.institutionCode
                        value10 = item.branchName
                        hint = item.purpose
                        // value11 holds the formatKana version of the branch kana, and value2 the
                        // raw text.
                        value11 = JapaneseTextUtil.formatKana(item.branchNameKana)
                        value2 = item.branchNameKana
                        value3 = DateUtils.formatParsedDate( item.registeredDate, "yyyyMMddHHmmss", "yyyy-MM-dd")!!
                        value4 = RegisterType.DIRECT_OUTER_BANK.code
                        // Kept for the OK button, which copies them into the session remittee.
                        subtitle = item.outerBankRemitteeBranchCode
                        value1 = item.purpose
                    }
                    registerItems.add(form)
                }
            }

            // Outer bank items registered via ATM, skipped when an equal entry is already listed
            val outerAtmSorted = atmResponse.outerBankTransactions.sortedWith(
                compareByDescending<GetInternalTransfersAtmSendAccountsResponseOuterBankDetail> { it.key }.thenBy { it.bankKana })
            // Sorted by account number descending, then by bankKana, which holds the bank code.
            outerAtmSorted.forEach { item ->
                val key = item.key
                val bankKana = item.bankKana
                val bankName = item.bankName
                val branchName = item.branchName
                // Looked up as an ATM row holds it (bank code, bank name, branch name in description,
                // value10 and hint) and as an IB row holds it (bank name, branch name, account type).
                if (!containsAccount(key, bankKana, bankName, branchName)
                    && !containsAccount(key, bankName, branchName, item.outerBankAtmRemitteeAccountTypePart)) {
                    val form = FormState2().apply {
                        title = ""
                        value5 = item.key
                        value6 = ""
                        value7 = item.accountNumber
                        // Here description holds the bank code, whereas outer IB rows keep the
                        // bank name in that slot. This is why two lookups are made above.
                        description = item.bankKana
                        value8 = ""
                        value9 = item.accountNameKana
                        value10 = item.bankName
                        hint = item.branchName
                        // value11 and value2 are filled from branchNameKana, as for outer IB rows.
                        value11 = JapaneseTextUtil.formatKana(item.branchNameKana)
                        value2 = item.branchNameKana
                        value3 = item.registeredDate
                        value4 = RegisterType.ATM_OUTER_BANK.code
                        // subtitle and value1 hold the branch code and the account type, the same
                        // slots outer IB rows use.
                        subtitle = item.outerBankAtmRemitteeBranchCode
                        value1 = item.outerBankAtmRemitteeAccountTypePart
                    }
                    registerItems.add(form)

                }
            }

            // Final sort: newest register date first, then by register type
            registerItems.sortWith(compareByDescending<FormState2> { it.value3 }.thenBy { it.value4 })
            // Set only after the final sort, so observers of isLoaded see the rows in their final
            // order.
            isLoaded.value = true
            hideLoading()

        }
    }

    /**
     * Scans the list linearly and returns on the first row whose value5, description, value10 and
     * hint all equal the arguments. Comparison uses ==, so a null argument matches only a null
     * field. Each outer-bank item calls this, so the cost grows with the list size. Direct and ATM
     * rows are checked too, against whatever they hold in these four fields.
     */
    fun containsAccount(key: String?, bankName: String?, branchName: String?, purpose: String?): Boolean {
        for (i in registerItems) {
            if (key == i.value5 && bankName == i.description && branchName == i.value10 && purpose == i.hint) return true
        }
        return false
    }

    /**
     * Puts the view model back in its state before any load. The loading and hasSelection fields
     * are not touched.
     */
    fun reset() {
        selectedIndex.value = -1
        addedAccountIds.clear()
        registerItems.clear()
        isLoaded.value = false
        isSelectable.value = false
        isDeleteEnabled.value = false
    }

    /** [reset] under the name the finish screens call when a transfer is done. */
    fun resetData() = reset()
}

// The response classes name these values after the API fields; the list below reads them under
// these names.
private fun JapaneseTextUtil.formatKana(text: String?): String = TextTransform.replaceIdeographicSpace(text)
private val FormState2.accountKindHelperText1 get() = helperText
private val FormState2.accountKindHelperText2 get() = errorText

/**
 * title is the remittee record id. IB direct rows store it as their title.
 */
private val GetInternalTransfersIbSendAccountsResponseDetail.title: String get() = remitteeRecordId
private val GetInternalTransfersIbSendAccountsResponseDetail.accountId: String get() = remitteeAccountId
private val GetInternalTransfersIbSendAccountsResponseDetail.symbol: String get() = remitteeBranchCode
private val GetInternalTransfersIbSendAccountsResponseDetail.number: String get() = remitteeNumber
private val GetInternalTransfersIbSendAccountsResponseDetail.nickname: String? get() = remitteeAccountNameKanji
private val GetInternalTransfersIbSendAccountsResponseDetail.holderName: String? get() = remitteeAccountNameCanat
/**
 * The IB date reads the last remittance date-time, which the IB sort and the yyyyMMddHHmmss
 * reformat depend on.
 */
private val GetInternalTransfersIbSendAccountsResponseDetail.registeredDate: String get() = lastRemittanceDateTime

private val GetInternalTransfersAtmSendAccountsResponseDetail.accountId: String get() = remitteeAccountId
private val GetInternalTransfersAtmSendAccountsResponseDetail.symbol: String get() = remitteeBranchCode
private val GetInternalTransfersAtmSendAccountsResponseDetail.number: String get() = remitteeNumber
private val GetInternalTransfersAtmSendAccountsResponseDetail.nickname: String? get() = remitteeAccountNameKanji
private val GetInternalTransfersAtmSendAccountsResponseDetail.holderName: String get() = remitteeAccountNameCanat
/**
 * The ATM date reads lastRemittanceDate, and ATM rows put it into value3 unchanged.
 */
private val GetInternalTransfersAtmSendAccountsResponseDetail.registeredDate: String get() = lastRemittanceDate

/**
 * For outer IB entries, title is the record id and key is the account number. The pair decides
 * their sort order.
 */
private val GetInternalTransfersIbSendAccountsResponseOuterBankDetail.title: String get() = outerBankRemitteeRecordId
private val GetInternalTransfersIbSendAccountsResponseOuterBankDetail.key: String get() = outerBankRemitteeAccountNumber
private val GetInternalTransfersIbSendAccountsResponseOuterBankDetail.institutionCode: String get() = outerBankRemitteeBankCode
private val GetInternalTransfersIbSendAccountsResponseOuterBankDetail.bankName: String get() = outerBankRemitteeBankNameKanji
private val GetInternalTransfersIbSendAccountsResponseOuterBankDetail.bankNameKana: String get() = outerBankRemitteeBankNameCanat
private val GetInternalTransfersIbSendAccountsResponseOuterBankDetail.branchName: String get() = outerBankRemitteeBranchNameKanji
private val GetInternalTransfersIbSendAccountsResponseOuterBankDetail.branchNameKana: String get() = outerBankRemitteeBranchNameCanat
/**
 * purpose is the account type part, stored in hint and value1 and used as the fourth
 * containsAccount field.
 */
private val GetInternalTransfersIbSendAccountsResponseOuterBankDetail.purpose: String get() = outerBankRemitteeAccountTypePart
/**
 * accountName reads the memo and falls back to empty when it is null, so value6 of outer IB rows
 * is never null.
 */
private val GetInternalTransfersIbSendAccountsResponseOuterBankDetail.accountName: String get() = outerBankRemitteeMemo.orEmpty()
private val GetInternalTransfersIbSendAccountsResponseOuterBankDetail.accountNameKana: String get() = outerBankRemitteeNameCanat
private val GetInternalTransfersIbSendAccountsResponseOuterBankDetail.registeredDate: String get() = outerBankLastRemittanceDateTime

/**
 * key and accountNumber both read the same account number field. Outer ATM rows therefore carry it
 * in value5 and value7.
 */
private val GetInternalTransfersAtmSendAccountsResponseOuterBankDetail.key: String get() = outerBankAtmRemitteeAccountNumberManufactured
/**
 * bankKana reads the bank code field, not a kana name. Outer ATM rows put it in description and
 * use it as the secondary sort key.
 */
private val GetInternalTransfersAtmSendAccountsResponseOuterBankDetail.bankKana: String get() = outerBankAtmRemitteeBankCode
private val GetInternalTransfersAtmSendAccountsResponseOuterBankDetail.bankName: String get() = outerBankAtmRemitteeBankNameKanji
private val GetInternalTransfersAtmSendAccountsResponseOuterBankDetail.branchName: String get() = outerBankAtmRemitteeBranchNameKanji
private val GetInternalTransfersAtmSendAccountsResponseOuterBankDetail.branchNameKana: String get() = outerBankAtmRemitteeBranchNameKanji
private val GetInternalTransfersAtmSendAccountsResponseOuterBankDetail.accountNumber: String get() = outerBankAtmRemitteeAccountNumberManufactured
/**
 * accountNameKana is the remittee kana name, stored in value9 of outer ATM rows.
 */
private val GetInternalTransfersAtmSendAccountsResponseOuterBankDetail.accountNameKana: String get() = outerBankAtmRemitteeNameCanatManufactured
private val GetInternalTransfersAtmSendAccountsResponseOuterBankDetail.registeredDate: String get() = outerBankLastRemittanceDate
