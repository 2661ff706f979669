/*
 * Fetches address details for each given account through the repository, then turns them into
 * display rows and into entries in the shared account cache. getAddressList has to run first,
 * because getAddressStatus and buildMenuItems read addressList with a non-null assertion. Results
 * are published on the main thread through LiveData, and the cache's address list is replaced with
 * the new ones. checkedIndex starts at -1 and is reset to -1 by resetSelection; when there are
 * several addresses, buildMenuItems uses it as an index into addressList.
 */
package jp.pellazo.jp_bank.dc.bankingapp.zaltevex.viewmodel

import androidx.lifecycle.MutableLiveData
import jp.pellazo.jp_bank.dc.bankingapp.component.executeSuspend

import app.bank.info.AccountInfoCache as AccountCache
import app.bank.info.AddressInfo
import app.banking.repository.RepositoryGateway as PassbookRepository
import constants.AccountStatus as RegistrationStatus
import app.transfer.address.Address
import app.model.ListItem
import app.text.format.ApiEndpoint as ApiKey
import app.text.format.JapaneseTextUtil as BankTextUtils
import app.text.format.formatDashedCode as formatPostalCode
import app.text.format.formatPostalMark

import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.data.AccountItem
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetAccountsResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetShotodokeDetailResponse
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AddressListViewModel(val repository: PassbookRepository) :
    BaseViewModel() {
    /**
     * Holds the fetched Address objects in the same order as the accounts passed to
     * getAddressList.
     */
    val addressList: MutableLiveData<MutableList<Address>> = MutableLiveData()
    /**
     * Holds one display row per fetched address, built on the main thread after a complete fetch.
     */
    var accountList: MutableLiveData<MutableList<AccountItem>> = MutableLiveData()
    /**
     * Stays false until a full fetch publishes its results, and resetSelection sets it back to
     * false.
     */
    val isCompleted: MutableLiveData<Boolean?> = MutableLiveData(false)
    /**
     * A value of -1 marks that nothing is selected.
     */
    var checkedIndex: MutableLiveData<Int> = MutableLiveData()

    init {
        loadingState.value = false
        checkedIndex.value = -1
    }

    /**
     * Calls ADDRESS_INFO once per account, one after another, sending the account id and an empty
     * bank_processing_number. On the first error it stops the loop and returns, so nothing is
     * published and the cache is left as it was. Loading is hidden either on that error path or
     * after publishing.
     */
    suspend fun getAddressList(accountList: List<GetAccountsResponse>) {
        showLoading()
        val addressList = mutableListOf<Address>()
        for (accounts in accountList) {
            val addrResponse =
                repository.executeSuspend(
                    ApiKey.ADDRESS_INFO, mapOf(
                        "account_id" to accounts.accountId,
                        "bank_processing_number" to ""
                    )
                ) as app.api.request2.ApiResponse
            if (addrResponse.hasError()) {
                CoroutineScope(Dispatchers.Main).launch {
                    hideLoading()
                    // The error is posted from inside the main-thread coroutine, and hideLoading
                    // runs first.
                    errorState.postValue(addrResponse.error)
                }
                return
            } else {
                val addressResponse = addrResponse.data as GetShotodokeDetailResponse
                val address = Address().apply {
                    accountId = addressResponse.accountId
                    addPostalCode = addressResponse.addPostalCode
                    bankProcessingNumber = addressResponse.bankProcessingNumber
                    changeAddressPart = addressResponse.changeAddressPart
                    changeKanjiAddress = addressResponse.changeKanjiAddress
                    changeTellNumberPart = addressResponse.changeTellNumberPart
                    externalChangedPart = addressResponse.externalChangedPart
                    kanjiAddress1 = addressResponse.kanjiAddress1
                    kanjiAddress2 = addressResponse.kanjiAddress2
                    kanjiHouseNumber = addressResponse.kanjiHouseNumber
                    postalCode = addressResponse.postalCode
                    tellNumber = addressResponse.tellNumber
                    // This flag comes from the account response, not from the address response.
                    fidoBiometricUtilizationKbn = accounts.fidoBiometricUtilizationFlag
                }
                addressList.add(address)
            }
        }
        // Publish only when an address was fetched for every account
        if (accountList.size == addressList.size) {
            // LiveData.value may only be set on the main thread, so all publishing and cache
            // updates run in this coroutine.
            CoroutineScope(Dispatchers.Main).launch {
                this@AddressListViewModel.addressList.value = addressList
                // Clears the current rows in place, then postValue below replaces them with the
                // new list.
                this@AddressListViewModel.accountList.value?.clear()
                val dataList = arrayListOf<AccountItem>()
                for (item in addressList) {
                    // The AccountItem fields hold address data: accountNumber gets the formatted
                    // account id, accountName the marked postal code, branchName the address
                    // joined with spaces, accountType the phone number and note the biometric
                    // flag.
                    val data = AccountItem().apply {
                        accountNumber.value =
                            item.accountId.formatPostalCode()
                        accountName.value =
                            BankTextUtils.join(
                                item.postalCode,
                                item.addPostalCode
                            ).formatPostalMark()
                        branchName.value =
                            BankTextUtils.join(
                                item.changeKanjiAddress, " ", item.kanjiHouseNumber, " ",
                                item.kanjiAddress1, " ", item.kanjiAddress2
                            )
                        accountType.value = item.tellNumber
                        // A row is enabled only when changeAddressPart is exactly "0".
                        isEnabled.value = item.changeAddressPart == "0"
                        note.value = item.fidoBiometricUtilizationKbn
                    }
                    dataList.add(data)
                }
                this@AddressListViewModel.accountList.postValue(dataList)
                isCompleted.value = true
                // Clears the cache's list and refills it so that it matches only the addresses
                // just fetched. Postal codes are stored joined but without the mark formatting
                // used on the display rows.
                AccountCache.instance.state.addressInfoList.clear()
                for (address in addressList) {
                    AccountCache.instance.state.addressInfoList.add(
                        AddressInfo().apply {
                            accountId = address.accountId
                            postalCode = BankTextUtils.join(
                                address.postalCode,
                                address.addPostalCode
                            )
                            this.address = BankTextUtils.join(
                                address.changeKanjiAddress, " ", address.kanjiHouseNumber,
                                " ", address.kanjiAddress1, " ", address.kanjiAddress2
                            )
                            telNumber = address.tellNumber
                            changeAddressPart = address.changeAddressPart
                            fidoBiometricUtilizationFlag = address.fidoBiometricUtilizationKbn
                        }
                    )
                }
                hideLoading()
            }

        }
    }

    /**
     * Maps "0" to DELETED, "1" to REGISTERED and any other value, including null, to NO_RECORD.
     * Example: a flag of "1" at position 2 gives REGISTERED. addressList must already be set, and
     * position must be within it.
     */
    fun getAddressStatus(position: Int): RegistrationStatus {
        val status = addressList.value!!.get(position).fidoBiometricUtilizationKbn
        return if (status == "0") {
            RegistrationStatus.DELETED
        } else if (status == "1")
            RegistrationStatus.REGISTERED
        else
            RegistrationStatus.NO_RECORD
    }


    fun resetSelection() {
        loadingState.value = false
        isCompleted.value = false
        checkedIndex.value = -1
    }

    /**
     * The phone-number item is always appended last. With no addresses only that item is returned.
     * With one address, the address item comes first when its changeAddressPart is "1". Example
     * with several: parts "1","0","1" and checkedIndex 2 give the address item followed by the
     * phone item.
     */
    fun buildMenuItems(): List<ListItem> {
        val items = mutableListOf<ListItem>()
        val addresses: List<Address> = addressList.value!!
        when (addresses.size) {
            0 -> {
            }
            1 -> {
                if (addresses.last().changeAddressPart == "1")
                    items.add(ListItem("住所"))
            }
            else -> {
                val fidoAddressNullFlag = arrayListOf<Address>()
                for(addr in addresses){
                    // Collects the addresses whose change part is "1" and whose flag equals the
                    // code of REGISTERED.
                    if(addr.changeAddressPart == "1" && addr.fidoBiometricUtilizationKbn == RegistrationStatus.REGISTERED.code() ){
                        fidoAddressNullFlag.add(addr)
                    }
                }
                // If every address qualifies, the address item carries an explanatory note.
                if(addresses.size == fidoAddressNullFlag.size){
                    items.add(ListItem("住所","※住所変更は原則すべての口座を同じ住所に変更します。"))
                }
                else{
                    val notChangingAddress = arrayListOf<Address>()
                    for (add in addresses) {
                        if (add.changeAddressPart == "0")
                            notChangingAddress.add(add)
                    }
                    // Otherwise the address item is added only when at least one address is not
                    // "0" and the checked address is "1".
                    if (addresses.size != notChangingAddress.size && addresses[checkedIndex.value!!].changeAddressPart == "1")
                        items.add(ListItem("住所"))
                }
            }

        }
        items.add(ListItem("電話番号"))
        return items
    }
}
