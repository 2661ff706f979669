/*
 * Holds display fields for confirming a transfer to another bank and builds the parameter map used
 * to submit it. buildRequestParams reads account and remittee data from the cached session, takes
 * the auto-financing value from its caller, and adds oobStatusHandle and stateInformation, so
 * those two must be set before it is called.
 */
package jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel

import androidx.lifecycle.MutableLiveData
import app.bank.info.AccountInfoCache
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel

class CTROtherBankDetailConfirmViewModel : BaseViewModel() {

    val accountNumber = MutableLiveData("")
    val accountName = MutableLiveData("")
    val remitteeTransactionId = MutableLiveData("")
    val remitteeName = MutableLiveData("")
    val remitteeBranch = MutableLiveData("")
    val remitteeAccount = MutableLiveData("")
    val transferAmount = MutableLiveData("")
    val remitteePart = MutableLiveData("")
    val transferMemo = MutableLiveData("")
    val isProcessing = MutableLiveData(false)

    /**
     * Both start empty and are sent unchanged if never set.
     */
    var oobStatusHandle: String = ""
    var stateInformation: String = ""

    fun buildRequestParams(autoFinancingPart: String): Map<String, Any> {
        val currentSession = AccountInfoCache.session
        val selectedAccount = currentSession.selectedRemitteeAccountInfo
        val ctrOtherBankRemitteeAccountInfo = currentSession.ctrOtherBankRemitteeAccountInfo

        // The displayed LiveData fields are not read here, so editing them does not change what is
        // submitted; each key is sent as written.
        return mapOf(
                "account_id" to selectedAccount.accountId,
                "bank_processing_number" to currentSession.processingNumber,
                "cotra_remittee_transaction_id" to ctrOtherBankRemitteeAccountInfo.remitteeTransactionId,
                "cotra_remittee_part" to ctrOtherBankRemitteeAccountInfo.remitteePart,
                "overdraft_utilization_flag" to selectedAccount.overdraftUtilizationFlag,
                "auto_financing_part" to autoFinancingPart, 
                "oob_status_handle" to oobStatusHandle,
                "state_infomation" to stateInformation) 
    }
}
