/*
 * Holds the state of the account-information settings screen as LiveData and fills it from an
 * account record and from the API. bindAccountInfo turns a GetAccountsResponse and the CTR flags
 * into labels and button states. getAddressList fetches one address record per FIDO entry, caches
 * them and marks the selected one. It then starts getCTRRemittanceData on the IO dispatcher, which
 * may fetch the CTR aliases and hides the loading indicator. In the one case where bindAccountInfo
 * reads those aliases, they must be loaded first. callPostCTRUtilizationProcessingPart sends the
 * stop request and signals its results through editDone, and the two build methods turn the loaded
 * state into menu rows.
 */
package jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel

import android.content.Context
import android.graphics.Typeface

import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData

import app.model.ListItem

import constants.AccountStatus
import constants.AliasType
import g5.CtrProcessingPart
import constants.ProcessStatus
import g5.RegistrationType
import constants.UsageStatus

import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetAccountsResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetCTRAccountsInquireAliasesResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetShotodokeDetailResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostCTRAccountsEditAccountResponse
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.setting.data.BankProcessingParameter
import jp.pellazo.jp_bank.dc.bankingapp.setting.data.FIDOInfo
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.AccountInfoManagementFragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import app.banking.repository.RepositoryGateway

import app.api.request2.ApiResponse

import app.bank.info.AccountInfoCache
import app.bank.info.AddressInfo

import app.ctr.setting.CTRRemitChangeListItem as RemitChangeItem
import app.ctr.setting.SelectItem

import app.text.format.ApiEndpoint
import app.text.format.FormatUtils
import app.text.format.JapaneseTextUtil

/**
 * Takes its data through RepositoryGateway.execute2. Each result is cast to ApiResponse and then
 * to the endpoint's response type, and errors go to errorState from BaseViewModel.
 */
class AccountInfoManagementViewModel(val repository: RepositoryGateway) : BaseViewModel() {

    val accountIdText = MutableLiveData<String>()
    val balanceText = MutableLiveData<String>()
    val accountName = MutableLiveData<String?>()
    val isLinked = MutableLiveData<Boolean?>()
    val customerNumber = MutableLiveData<String?>()
    val customerNumberMissing = MutableLiveData<Boolean>()
    val selectedPostalCode = MutableLiveData<String?>()
    val selectedAddressText = MutableLiveData<String?>()
    val selectedPhoneFirst = MutableLiveData<String?>()
    val selectedPhoneSecond = MutableLiveData<String?>()
    val selectedCode = MutableLiveData<String?>()
    val selectedName = MutableLiveData<String?>()
    val selectedFidoId = MutableLiveData<String?>()
    val selectedIsMain = MutableLiveData<Boolean>()
    /**
     * Appended to by getAddressList on the main dispatcher and read by buildAddressMenuItems.
     */
    val addressList = ArrayList<AddressInfo>()
    val phoneNumberText = MutableLiveData<String?>()
    /**
     * Must be set before getAddressList, which sends one address request per entry using its
     * authenticatorId and stores its displayName as that entry's biometric flag.
     */
    var fidoInfoList = ArrayList<FIDOInfo>()
    val addButtonEnabled = MutableLiveData(false)
    val deleteButtonEnabled = MutableLiveData(false)
    val deleteVisible = MutableLiveData<Boolean>()
    val stopButtonEnabled = MutableLiveData(false)
    val usageFlagVisible = MutableLiveData<Boolean>()

    // CTR-related LiveData
    val ctrRemittanceReady = MutableLiveData<Boolean>()
    /**
     * Both start false. bindAccountInfo and getCTRRemittanceData read them at call time, so a
     * later change does not update the states already bound.
     */
    val backupCodeFlag = MutableLiveData<Boolean>(false)
    val ctrAvailable = MutableLiveData(false)
    val usageStatusText = MutableLiveData<String?>()
    val aliasNoticeText = MutableLiveData<String?>()
    val aliasSectionVisible = MutableLiveData<Boolean>()
    val aliasActionEnabled = MutableLiveData<Boolean>()
    val aliasItems = ArrayList<SelectItem>()
    /**
     * Assigned only by a successful query in getCTRRemittanceData; as it is lateinit, reading it
     * before that throws.
     */
    lateinit var ctrAliasesResponse: GetCTRAccountsInquireAliasesResponse
        private set
    /**
     * Becomes true when the alias query succeeds or is not needed. An error leaves it unset, while
     * ctrRemittanceReady still becomes true.
     */
    val aliasLoaded = MutableLiveData<Boolean>()

    /**
     * Compared with each FIDO entry's authenticatorId in getAddressList to pick the entry whose
     * address fills the selected* fields, so set it before that call.
     */
    var selectedAccountId: String = ""

    val editDone = MutableLiveData<Boolean>()
    val processingParameter = MutableLiveData<BankProcessingParameter?>()
    /**
     * Copied from the stop request's response on the main dispatcher just before editDone becomes
     * true, so observers of editDone can read them.
     */
    var editResultFirst: String = ""
        private set
    var editResultSecond: String = ""
        private set
    var editResultThird: String = ""
        private set

    /**
     * Appended in the same block as addressList, so while only getAddressList adds to both, index
     * i holds the addressId of addressList[i].
     */
    val addressIds = ArrayList<String>()

    /**
     * Only assigns LiveData values, so it must run on the main thread; the fragment is used just
     * for string resources. Its CTR states depend on ctrAvailable, backupCodeFlag and, in one
     * case, ctrAliasesResponse as they are at the moment of the call.
     */
    fun bindAccountInfo(account: GetAccountsResponse, fragment: AccountInfoManagementFragment) {
        accountIdText.value = FormatUtils.formatDashedCode(account.accountId)
        balanceText.value = FormatUtils.formatSignedYen(account.currentBalance)
        accountName.value = account.accountType + "：" + account.branchCode + " " + account.accountNumber
        isLinked.value = account.hasPassbook

        // 顧客番号
        val tmpCustomerNumber = account.jpbankDirectNumber
        // A null or empty number shows the placeholder text and sets customerNumberMissing.
        val customerNumberEmpty = tmpCustomerNumber.isNullOrEmpty()
        if (customerNumberEmpty) {
            customerNumber.value = fragment.getString(R.string.account_info_management_customer_number_null)
            customerNumberMissing.value = true
        } else {
            customerNumber.value = tmpCustomerNumber?.let { FormatUtils.formatSplitByFours(it) }
            customerNumberMissing.value = false
        }

        phoneNumberText.value = account.tellNumber

        // Processing Propriety
        if (account.cotraUtilizationPropriety == ProcessStatus.NOT.code) {
            addButtonEnabled.value = false
            stopButtonEnabled.value = false
            aliasSectionVisible.value = false
            aliasActionEnabled.value = false
            deleteButtonEnabled.value = false
            deleteVisible.value = false
            usageFlagVisible.value = false
        } else if (account.cotraUtilizationPropriety == ProcessStatus.CAN.code) {
            addButtonEnabled.value = true
            stopButtonEnabled.value = true
            val ctrUsable = ctrAvailable.value == true
            val backupExists = backupCodeFlag.value == true
            // Worked case: CAN, USED and REGISTERED with ctrAvailable and backupCodeFlag both
            // false gives aliasActionEnabled true through the last branch and lists the aliases.
            // It also gives deleteButtonEnabled false, deleteVisible true and usageFlagVisible
            // false.
            val commonExpression = account.cotraUtilizationFlag == UsageStatus.USED.code
            if (ctrUsable && commonExpression) {
                aliasActionEnabled.value = true
            } else if (backupExists) {
                aliasActionEnabled.value = true
            } else {
                // Reached only when neither earlier case matched: a used account without aliases,
                // or with aliases when neither CTR nor a backup code is available (as deleteVisible).
                aliasActionEnabled.value = commonExpression &&
                        (account.cotraRegistrationFlag == RegistrationType.NO_REGISTRATION.code ||
                                (ctrAvailable.value == false &&
                                        backupCodeFlag.value == false &&
                                        account.cotraRegistrationFlag == RegistrationType.REGISTERED.code))
            }
            if (account.cotraUtilizationFlag == UsageStatus.USED.code) {
                usageStatusText.value = fragment.getString(R.string.account_info_management_usable)
                aliasSectionVisible.value = true
                // This is the only case that reads ctrAliasesResponse. getCTRRemittanceData
                // queries it whenever CTR is unavailable and the account is CAN, USED and
                // REGISTERED, so bind only after aliasLoaded is true.
                if (ctrAvailable.value == false &&
                    backupCodeFlag.value == false &&
                    account.cotraRegistrationFlag == RegistrationType.REGISTERED.code
                ) {
                    if (ctrAliasesResponse.aliasEntryInformation.isEmpty()) {
                        aliasNoticeText.value = fragment.getString(R.string.account_info_management_not_any)
                    } else {
                        aliasNoticeText.value = ""
                        // Rebuilt from the response on each bind, so repeated binds do not
                        // duplicate rows. buildActionItems offers deletion only when this list has
                        // entries.
                        aliasItems.clear()
                        for (aliasDetail in ctrAliasesResponse.aliasEntryInformation) {
                            aliasItems.add(
                                SelectItem().apply {
                                    value = aliasDetail.aliasType
                                    detail = aliasDetail.aliasRecordId
                                    // Alias types other than MAIL and TEL keep SelectItem's
                                    // default title.
                                    if (aliasDetail.aliasType == AliasType.MAIL.code) {
                                        title = fragment.getString(R.string.ctr_tel_mail_delete_finish_mail_text)
                                    } else if (aliasDetail.aliasType == AliasType.TEL.code) {
                                        title = fragment.getString(R.string.ctr_tel_mail_delete_finish_tel_text)
                                    }
                                    subtitle = aliasDetail.alias
                                }
                            )
                        }
                    }
                }
                // An account with no registration gets the "none" notice regardless of the branch
                // above.
                if (account.cotraRegistrationFlag == RegistrationType.NO_REGISTRATION.code) {
                    aliasNoticeText.value = fragment.getString(R.string.account_info_management_not_any)
                }
                if (account.cotraRegistrationFlag == RegistrationType.REGISTERED.code) {
                    // For a registered account, delete is enabled only when CTR or a backup code
                    // is available. Used accounts with any other registration code keep the
                    // previous value.
                    deleteButtonEnabled.value =
                        ctrAvailable.value == true || backupCodeFlag.value == true
                }
            } else {
                usageStatusText.value = fragment.getString(R.string.account_info_management_never_used)
                deleteButtonEnabled.value = false
            }
            if (account.cotraUtilizationFlag == UsageStatus.USED.code) {
                deleteVisible.value =
                    account.cotraRegistrationFlag == RegistrationType.NO_REGISTRATION.code ||
                            (ctrAvailable.value == false &&
                                    backupCodeFlag.value == false &&
                                    account.cotraRegistrationFlag == RegistrationType.REGISTERED.code)
            } else {
                deleteVisible.value = false
            }
            // The usage flag row shows only for accounts that have not used CTR.
            usageFlagVisible.value = account.cotraUtilizationFlag != UsageStatus.USED.code
        }
    }

    /**
     * Awaits each execute2 in turn. Loading stays shown until getCTRRemittanceData or the error
     * path hides it.
     */
    suspend fun getAddressList(account: GetAccountsResponse) {
        showLoading()

        // One request is made per FIDO entry, in list order. The first error stops the loop, so
        // entries already fetched stay in addressList. The session's records are those of this
        // visit alone (the address screens take the first record of an account).
        AccountInfoCache.instance.session.addressInfoList.clear()
        for (fido in fidoInfoList) {
            val requestParam = mapOf(
                "account_id" to fido.authenticatorId,
                "bank_processing_number" to ""
            )

            val response = repository.execute2(
                ApiEndpoint.ADDRESS_INFO,
                requestParam
            ) as ApiResponse

            // On error the CTR step is skipped too, so this visit sets neither ctrRemittanceReady
            // nor aliasLoaded.
            if (response.hasError()) {
                CoroutineScope(Dispatchers.Main).launch {
                    hideLoading()
                    errorState.postValue(response.error)
                }
                return
            }

            val addressData = response.data as GetShotodokeDetailResponse
            // Building and storing the entry is posted to the main dispatcher, so the loop moves
            // on to the next request without waiting; the lists fill as those posts run.
            CoroutineScope(Dispatchers.Main).launch {
                val addressInfo = AddressInfo()
                addressInfo.accountId = addressData.accountId
                addressInfo.postalCode = JapaneseTextUtil.concat2(addressData.postalCodeUpper, addressData.postalCodeLower)
                addressInfo.address = JapaneseTextUtil.concat2(
                    addressData.addressLine1, " ",
                    addressData.addressLine2, " ",
                    addressData.addressLine3, " ",
                    addressData.addressLine4
                )
                addressInfo.telNumber = addressData.telNumber
                // The FIDO displayName is stored as the flag that buildAddressMenuItems compares
                // with AccountStatus.REGISTERED.code.
                addressInfo.fidoBiometricUtilizationFlag = fido.displayName
                addressInfo.bankProcessingNumber = addressData.bankProcessingNumber
                addressInfo.changeAddressPart = addressData.changeAddressPart
                addressList.add(addressInfo)
                AccountInfoCache.instance.session.addressInfoList.add(addressInfo)
                addressIds.add(addressData.addressId)

                // Only the entry matching selectedAccountId fills the selected* fields. With no
                // match they keep earlier values, and getRegistrationStatus gives NO_RECORD while
                // selectedFidoId is still null.
                if (fido.authenticatorId == selectedAccountId) {
                    // Update UI with selected account address info
                    selectedPostalCode.value = addressData.telNumber
                    selectedAddressText.value = FormatUtils.formatPostalMark(addressInfo.postalCode)
                    selectedPhoneFirst.value = JapaneseTextUtil.concat2(addressData.addressLine1, " ", addressData.addressLine2)
                    selectedPhoneSecond.value = JapaneseTextUtil.concat2(addressData.addressLine3, " ", addressData.addressLine4)
                    // changeAddressPart "0" marks the main address. The raw part kept in
                    // selectedCode decides in buildAddressMenuItems whether a mixed set still
                    // offers the address row.
                    selectedIsMain.value = addressData.changeAddressPart == "0"
                    selectedName.value = addressData.addressId
                    selectedCode.value = addressData.changeAddressPart
                    selectedFidoId.value = fido.displayName
                }
            }
        }
        // Started on IO without waiting, so getAddressList returns before the CTR step ends; that
        // step hides the loading indicator.
        CoroutineScope(Dispatchers.IO).launch {
            getCTRRemittanceData(account)
        }
    }

    /**
     * Queries the CTR aliases when CTR is not available and the account can use CTR with a
     * registration; otherwise only marks the remittance data and aliases as loaded.
     */
    suspend fun getCTRRemittanceData(accountInfo: GetAccountsResponse) {
        // Any other account skips the request and only marks both flags, so observers waiting on
        // either still proceed.
        if (ctrAvailable.value == false &&
            accountInfo.cotraUtilizationPropriety == ProcessStatus.CAN.code &&
            accountInfo.cotraUtilizationFlag == UsageStatus.USED.code &&
            accountInfo.cotraRegistrationFlag == RegistrationType.REGISTERED.code
        ) {
            // Old rows are dropped before the query, so a failed query leaves no alias rows for
            // buildActionItems.
            aliasItems.clear()
            val data = mapOf(
                "account_id" to accountInfo.accountId,
                "bank_processing_number" to ""
            )

            val response = repository.execute2(
                ApiEndpoint.CTR_REMITTANCE_BACKUP_CODE_QUERY,
                data
            ) as ApiResponse
            // ctrRemittanceReady becomes true after either outcome; only success assigns
            // ctrAliasesResponse and sets aliasLoaded.
            CoroutineScope(Dispatchers.Main).launch {
                hideLoading()
                if (response.hasError()) {
                    errorState.postValue(response.error)
                } else {
                    ctrAliasesResponse = response.data as GetCTRAccountsInquireAliasesResponse
                    aliasLoaded.value = true
                }
                ctrRemittanceReady.value = true
            }
        } else {
            CoroutineScope(Dispatchers.Main).launch {
                hideLoading()
                ctrRemittanceReady.value = true
                aliasLoaded.value = true
            }
        }
    }

    /** The stop-paying dialog's name for [callPostCTRUtilizationProcessingPart]. */
    suspend fun postCTRUtilizationProcessingPart(account: GetAccountsResponse) =
        callPostCTRUtilizationProcessingPart(account)

    /**
     * selectedFidoId holds the displayName of the selected FIDO entry. "1" maps to REGISTERED and
     * "0" to DELETED; null or any other value maps to NO_RECORD, and it is null until
     * getAddressList matches an entry.
     */
    fun getRegistrationStatus(): AccountStatus {
        return when (selectedFidoId.value) {
            "1" -> AccountStatus.REGISTERED
            "0" -> AccountStatus.DELETED
            else -> AccountStatus.NO_RECORD
        }
    }

    /**
     * Sends the stop-usage processing part together with the account's current propriety code.
     * Loading is hidden as soon as the response arrives, before error or success handling.
     */
    suspend fun callPostCTRUtilizationProcessingPart(account: GetAccountsResponse) {
        showLoading()
        val procPart = CtrProcessingPart.CTR_UTILIZATION_STOP.code
        val params = mapOf(
            "account_id" to account.accountId,
            "cotra_utilization_processing_part" to procPart,
            "cotra_utilization_propriety" to account.cotraUtilizationPropriety,
            "bank_processing_number" to ""
        )
        val response = repository.execute2(ApiEndpoint.CTR_UTILIZATION_PROCESSING_PART, params) as ApiResponse
        hideLoading()

        if (response.hasError()) {
            // postValue is used, so the error reaches observers from whatever thread this runs on.
            errorState.postValue(response.error)
            return
        }
        val data = response.data as PostCTRAccountsEditAccountResponse
        // The three results are assigned before editDone in the same main-thread block, so an
        // editDone observer sees them filled.
        CoroutineScope(Dispatchers.Main).launch {
            editResultFirst = data.resultFirst
            editResultSecond = data.resultSecond
            editResultThird = data.resultThird
            editDone.value = true
        }
    }

    /**
     * Builds the modification items list.
     */
    fun buildAddressMenuItems(): ArrayList<ListItem> {
        // Worked cases: no addresses give only the phone row, and one address with part "1" adds
        // the address row. Two addresses, both with part "1" and the REGISTERED flag, add the
        // address row with the note that an address change normally sets every account to the same
        // address. Three addresses, one with part "0", plus selectedCode "1" add a plain address
        // row.
        val list = arrayListOf<ListItem>()
        val addr = addressList
        val addrSize = addr.size
        if (addrSize == 1) {
            if (addr.first().changeAddressPart == "1") {
                list.add(ListItem("住所"))
            }
        } else if (addrSize > 1) {
            val regAddrList = addr.filter {
                it.changeAddressPart == "1" && it.fidoBiometricUtilizationFlag == AccountStatus.REGISTERED.code
            }
            if (addrSize == regAddrList.size) {
                list.add(ListItem("住所", "※住所変更は原則すべての口座を同じ住所に変更します。"))
            } else {
                val mainAddr = addr.filter { it.changeAddressPart == "0" }
                // When every address has part "0", or the selected part is not "1", no address row
                // is offered.
                if (addrSize != mainAddr.size && this.selectedCode.value == "1") {
                    list.add(ListItem("住所"))
                }
            }
        }
        // The phone number row is always added last.
        list.add(ListItem("電話番号"))
        return list
    }

    /**
     * Builds the action button items.
     */
    fun buildActionItems(context: Context): ArrayList<RemitChangeItem> {
        // Rows in order: add a mobile number or mail address (blue, always); delete them
        // (withdrawal colour, only when aliasItems has entries, as after bindAccountInfo listed
        // aliases); stop CTR remittance (bold, always).
        val items = arrayListOf<RemitChangeItem>()
        items.add(RemitChangeItem("携帯電話番号・メールアドレスを追加する", ContextCompat.getColor(context, R.color.dg_blue), Typeface.defaultFromStyle(Typeface.NORMAL), 18f))
        if (aliasItems.size != 0) {
            items.add(RemitChangeItem("携帯電話番号・メールアドレスを削除する", ContextCompat.getColor(context, R.color.dg_withdrawal), Typeface.defaultFromStyle(Typeface.NORMAL), 18f))
        }
        items.add(RemitChangeItem("ことら送金の利用を停止する", ContextCompat.getColor(context, R.color.dg_withdrawal), Typeface.defaultFromStyle(Typeface.BOLD), 18f))
        return items
    }

}
