/*
 * Loads the remittees registered for the session's selected account and turns them into radio-list
 * items for a pick-from-list screen. getTransactionList calls the repository on the IO dispatcher,
 * sorts the result, rebuilds the shared transactions list and then posts the flags that drive the
 * empty and list views. getSelectedItem reads that same list through selectedIndex, so it only
 * makes sense after a load and a user selection.
 */
package jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel

import androidx.lifecycle.MutableLiveData
import app.bank.info.AccountInfoCache
import app.text.format.ApiEndpoint
import app.state.AccountRadioItem
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetCTRRemittanceInquireRemitteesResponse
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.banking.repository.RepositoryGateway as ApiRepository
import app.api.request2.ApiResponse

class CTRSelectFromRegisterListViewModel(
    val repository: ApiRepository
) : BaseViewModel() {

    val emptyState = MutableLiveData(false)
    val loaded = MutableLiveData(false)
    val selectedIndex = MutableLiveData(-1)
    val transactions = ArrayList<AccountRadioItem>()
    val hasRemittees = MutableLiveData(false)
    val listVisible = MutableLiveData(false)

    /**
     * Precondition: a row must be selected. While selectedIndex is still -1, or null, this throws
     * instead of returning an item.
     */
    fun getSelectedItem(): AccountRadioItem {
        return transactions[selectedIndex.value!!]
    }
    /**
     * Must run in a coroutine. Only the network call moves to IO, so the LiveData work before and
     * after stays on the caller's dispatcher.
     */
    suspend fun getTransactionList() {
        showLoading()
        val params = mapOf(
            "account_id" to AccountInfoCache.instance.session.selectedAccountId,
            "bank_processing_number" to ""
        )
        val reponse = withContext(Dispatchers.IO) {
            repository.execute2(
                ApiEndpoint.CTR_REMITTANCE_INFORMATION_INQUIRY,
                params
            ) as ApiResponse
        }
        // On failure it returns before clearing transactions, so the previously loaded list and
        // flags stay as they were.
        if (reponse.hasError()) {
            hideLoading()
            errorState.value = reponse.error
            return
        }
        val apiResponse = reponse.data as GetCTRRemittanceInquireRemitteesResponse
        transactions.clear()
        val rers = apiResponse.transactions
        // The list is copied before sorting so the order of the response's own list is left alone.
        val sortedRers = ArrayList(rers)
        // Newest remittance first, then by remittee part
        sortedRers.sortWith { transaction1, transaction2 ->
            compareValues(
                transaction2.lastRemitteeDateTime,
                transaction1.lastRemitteeDateTime
            ).takeIf { it != 0 } ?: compareValues(
                transaction1.cotraRemitteePart,
                transaction2.cotraRemitteePart
            )
        }
        // Each list row is built in sorted order, so a row's position matches the index that
        // getSelectedItem reads.
        for (transaction in sortedRers) {
            val tra = AccountRadioItem().apply {
                recordId = transaction.remitteeRecordId
                remitteePart = transaction.cotraRemitteePart
                mailAddress = "${transaction.remitteeMailAddress}"
                telNumber = "${transaction.remitteeTellNumber}"
                accountId = "${transaction.remitteeAccountId}"
                bankName = transaction.remitteeBankNameKanji ?: ""
                bankCode = transaction.remitteeBankCode ?: ""
                branchCode = "${transaction.remitteeBranchCode}"
                branchName = "${transaction.remitteeBranchNameKanji}"
                accountTypePart = "${transaction.remitteeAccountTypePart}"
                accountNumber = "${transaction.remitteeAccountNumber}"
                providerServiceName = transaction.remitteeValueProviderServiceName ?: ""
                valueId = "${transaction.remitteeValueId}"
                name = transaction.remitteeName
                lastRemitDateTime = transaction.lastRemitteeDateTime
            }
            transactions.add(tra)
        }
        // Both branches mark the load done, show the list and reset the selection to -1, because
        // an old index could point at a different remittee after a reload. Only a non-empty result
        // sets hasRemittees.
        if (transactions.isNotEmpty()) {
            loaded.postValue(true)
            emptyState.postValue(false)
            selectedIndex.postValue(-1)
            listVisible.postValue(true)
            hasRemittees.postValue(true)
        } else {
            loaded.postValue(true)
            emptyState.postValue(true)
            listVisible.postValue(true)
            selectedIndex.postValue(-1)
        }
        hideLoading()
    }
}
