/*
 * Loads a user's saved transfer destinations from the repository, turns them into RemitToItem rows
 * and publishes them through LiveData for a list screen, and sends delete requests for single
 * destinations. getTransactionList fetches in-bank and other-bank remittees, keeps the groups that
 * remitteeType allows, skips repeated accounts using the two id lists, and sorts the rows
 * newest-first with bankName as tie-breaker. upDateAccountsList changes no rows; on success it
 * only sets refreshing, leaving any reload to whoever observes that flag. Either call posts errors
 * to errorState and hides the loading indicator.
 */
package jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel

import androidx.activity.a0_2
import androidx.lifecycle.MutableLiveData
import app.api.request2.ApiResponse
import app.constants.ProcessingPart
import app.remit.model.RemitType
import app.ctr.setting.RemitToItem
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetInternalTransfersIbSendAccountsResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetInternalTransfersIbSendAccountsResponseDetail
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetInternalTransfersIbSendAccountsResponseOuterBankDetail
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.banking.repository.RepositoryGateway
import app.text.format.ApiEndpoint
import app.text.format.FormatUtils
import app.text.format.JapaneseTextUtil

class RemitToAccountListViewModel(private val repository: RepositoryGateway) : BaseViewModel() {

    /**
     * Account ids of in-bank rows already in accountList, so a second remittee with the same id is
     * not added; cleared before each rebuild.
     */
    val remitAccountIds: ArrayList<String> = ArrayList()

    /**
     * Account numbers of other-bank rows already added, used the same way as remitAccountIds.
     */
    val outerBankAccountIds: ArrayList<String> = ArrayList()

    val loading = MutableLiveData<Boolean>().apply {
        value = false
    }

    /**
     * Set to true after each successful load; nothing in this class sets it back to false.
     */
    val submitting = MutableLiveData(false)

    /**
     * Set to true only after a successful delete; nothing here resets it.
     */
    val refreshing = MutableLiveData(false)

    /**
     * getTransactionList clears and refills this same list object in place and reads it with !!,
     * so the value must be non-null before that call.
     */
    val accountList: MutableLiveData<MutableList<RemitToItem>> = MutableLiveData<MutableList<RemitToItem>>().apply { a0_2.i(this) }

    /**
     * True until the first successful load; only while it is true does getTransactionList show the
     * loading indicator, so later reloads run without it.
     */
    val emptyState = MutableLiveData<Boolean>().apply {
        value = true
    }

    /**
     * REMIT builds only in-bank rows, OUTER_BANK_TRANSFER_REMITTEE only other-bank rows, and null
     * or any other value builds both groups.
     */
    var remitteeType: RemitType? = null
    /** [isLoading] as the screen sets it once the list has arrived. */
    var isDataLoaded: Boolean
        get() = isLoading
        set(value) { isLoading = value }

    /**
     * Needs emptyState to be non-null, since it is read with !!.
     */
    suspend fun getTransactionList(accountId: String, bankProcessingNumber: String) {
        if (emptyState.value!!) {
            showLoading()
        }
        val params = mapOf(
            "account_id" to accountId,
            "bank_processing_number" to bankProcessingNumber
        )
        // The result is cast to ApiResponse, so any other return type throws ClassCastException
        // here.
        val apiResponse = repository.execute2(
            ApiEndpoint.INTERNAL_TRANSFERS_IB_SEND_ACCOUNTS,
            params
        ) as ApiResponse
        if (apiResponse.hasError()) {
            // On error the current list and flags are left as they were; only the indicator is
            // hidden and the error is posted.
            CoroutineScope(Dispatchers.Main).launch {
                hideLoading()
                errorState.postValue(apiResponse.error)
            }
        } else {
            val response =
                (apiResponse.data as GetInternalTransfersIbSendAccountsResponse)
            val list = accountList.value!!
            // The list and both id sets are reset together on the main thread, where the rebuild
            // below reads and fills them, so a reload never keeps entries from an earlier response.
            withContext(Dispatchers.Main) {
                list.clear()
                remitAccountIds.clear()
                outerBankAccountIds.clear()
            }

            val remittees = response.remittees.toMutableList()
            // Newest last remittance first: a later time sorts before an earlier one, and a
            // remittee with a null time sorts after any with a time.
            remittees.sortWith(DetailComparator())

            // The rebuild runs in a separately launched main-thread job, so getTransactionList can
            // return before accountList holds the new rows.
            CoroutineScope(Dispatchers.Main).launch {
                if (remitteeType != RemitType.OUTER_BANK_TRANSFER_REMITTEE) {
                    for (i in remittees) {
                        // A repeated remitteeAccountId within one response keeps only the first,
                        // most recent, entry.
                        if (!remitAccountIds.contains(i.remitteeAccountId)) {
                            val listItem = RemitToItem().apply {
                                selected.value = false
                                accountName.value = i.remitteeRecordId
                                branchName.value = FormatUtils.formatDashedCode(i.remitteeAccountId)
                                branchCode.value = i.remitteeBranchCode
                                bankName.value = i.remitteeNumber
                                note.value = FormatUtils.replaceIdeographicSpace(i.remitteeAccountNameKanji.orEmpty())
                                tempNote.value = FormatUtils.replaceIdeographicSpace(i.remitteeAccountNameCanat.orEmpty())
                                accountType.value = i.lastRemittanceDateTime
                                // The value left in bankName is the REMIT type code, and the final
                                // sort uses it as its tie-breaker.
                                bankName.value = RemitType.REMIT.code()
                                // For branch code "123" and number "4567" this gives "(", the
                                // kanji numerals for 123, "店 - 4567" and ")" joined together.
                                accountNumber.value =
                                    JapaneseTextUtil.concat2(
                                        "(",
                                        JapaneseTextUtil.toKanjiNumerals(i.remitteeBranchCode),
                                        "店 - ",
                                        i.remitteeNumber,
                                        ")"
                                    )
                            }
                            list.add(listItem)
                            remitAccountIds.add(i.remitteeAccountId)
                        }
                    }
                }

                // Runs when remitteeType is null or OUTER_BANK_TRANSFER_REMITTEE.
                if (remitteeType != RemitType.REMIT) {
                    val outerBankRemittees =
                        response.outerBankRemittees.toMutableList()
                    outerBankRemittees.sortWith(OuterBankDetailComparator())

                    for (j in outerBankRemittees) {
                        if (!outerBankAccountIds.contains(j.outerBankRemitteeAccountNumber)) {
                            val listItemJ = RemitToItem().apply {
                                // Other-bank rows start with selected true, in-bank rows with
                                // false.
                                selected.value = true
                                accountName.value = j.outerBankRemitteeRecordId
                                bankCode.value = j.outerBankRemitteeBankNameKanji
                                kana.value = j.outerBankRemitteeBranchNameKanji
                                tempNote.value =
                                    FormatUtils.replaceIdeographicSpace(j.outerBankRemitteeNameCanat)
                                bankName.value = j.outerBankRemitteeAccountNumber
                                accountType.value = j.outerBankLastRemittanceDateTime
                                // As for in-bank rows, bankName ends as the type code used as the
                                // sort's tie-breaker.
                                bankName.value = RemitType.OUTER_BANK_TRANSFER_REMITTEE.code()
                                nickname.value =
                                    JapaneseTextUtil.concat2(
                                        j.outerBankRemitteeBranchNameKanji,
                                        " - ",
                                        j.outerBankRemitteeAccountNumber
                                    )
                            }
                            list.add(listItemJ)
                            outerBankAccountIds.add(j.outerBankRemitteeAccountNumber)
                        }
                    }
                }

                // Merges both groups: rows are ordered by accountType, which holds the last
                // remittance time, newest first; rows with equal times fall back to bankName
                // ascending, so an in-bank and an other-bank row with the same time are ordered by
                // their type codes.
                list.apply {
                    sortWith(
                        ChainedAccountComparator(AccountNameComparator())
                    )
                }
                // Assigning the same list object again notifies observers of the rebuilt rows.
                accountList.value = list
                loading.value = false
                submitting.value = true
                // From now on reloads skip showLoading.
                emptyState.value = false
                hideLoading()
            }
        }
    }

    // sends a delete request for the remittee and flags the list for refreshing
    suspend fun upDateAccountsList(
        accountId: String,
        remitteeRecordId: String,
        banksProcessingNumber: String,
        remitteePart: String
    ) {
        // Unlike getTransactionList, the indicator is shown on every call.
        showLoading()
        val params = mapOf(
            "account_id" to accountId,
            "processing_part" to ProcessingPart.DELETE.code(),
            "remittee_record_id" to remitteeRecordId,
            "bank_processing_number" to banksProcessingNumber,
            "remittee_part" to remitteePart
        )
        val apiResponse = repository.execute2(
            ApiEndpoint.INTERNAL_TRANSFERS_WRITE_IB_SEND_ACCOUNTS,
            params
        ) as ApiResponse
        if (apiResponse.hasError()) {
            CoroutineScope(Dispatchers.Main).launch {
                hideLoading()
                errorState.postValue(apiResponse.error)
            }
        } else {
            // Success changes no rows; the deleted remittee stays in accountList until the list is
            // loaded again.
            CoroutineScope(Dispatchers.Main).launch {
                refreshing.value = true
            }
        }
    }

    /**
     * Orders in-bank remittees by lastRemittanceDateTime descending; compareValues counts null as
     * smallest, so null times come last.
     */
    private class DetailComparator : Comparator<GetInternalTransfersIbSendAccountsResponseDetail> {
        override fun compare(o1: GetInternalTransfersIbSendAccountsResponseDetail, o2: GetInternalTransfersIbSendAccountsResponseDetail) =
            compareValues(o2.lastRemittanceDateTime, o1.lastRemittanceDateTime)
    }

    /**
     * The same newest-first order for other-bank remittees, by outerBankLastRemittanceDateTime.
     */
    private class OuterBankDetailComparator : Comparator<GetInternalTransfersIbSendAccountsResponseOuterBankDetail> {
        override fun compare(o1: GetInternalTransfersIbSendAccountsResponseOuterBankDetail, o2: GetInternalTransfersIbSendAccountsResponseOuterBankDetail) =
            compareValues(o2.outerBankLastRemittanceDateTime, o1.outerBankLastRemittanceDateTime)
    }

    /**
     * Compares accountType.value with the arguments swapped, giving descending order with null
     * values last.
     */
    private class AccountNameComparator : Comparator<RemitToItem> {
        override fun compare(o1: RemitToItem, o2: RemitToItem) =
            compareValues(o2.accountType.value, o1.accountType.value)
    }

    /**
     * Comparators are tried in the order given, and the first non-zero result decides; here only
     * AccountNameComparator is passed.
     */
    private class ChainedAccountComparator(private vararg var comparators: Comparator<RemitToItem>) : Comparator<RemitToItem> {
        // compares using input comparators
        override fun compare(order1: RemitToItem, order2: RemitToItem): Int {
            // move through all comparators to get result
            for (comparator in comparators) {
                val result = comparator.compare(order1, order2)
                if (result != 0) { // if order1 and order2 are not the same using current comparator
                    return result // then return result
                }
            }
            // if order1 and order2 are the same, then compare with bank name ascending order
            return compareValues(order1.bankName.value, order2.bankName.value)
        }
    }
}
