/*
 * Holds the rows of the remittance confirm screen and builds the request map for confirming the
 * transfer. buildConfirmParams reads the session in AccountInfoCache at call time: the source
 * account, the processing number, and the transaction id and remittee part that the name inquiry
 * stored in ctrRemitteeAccountInfo. It therefore gives current values only after that record has
 * been filled.
 */
package jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel

import androidx.lifecycle.MutableLiveData
import app.bank.info.AccountInfoCache
import app.bank.info.PaymentInfo
import app.bank.info.SelectedRemitteeAccountInfo
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel

class CTRDetailConfirmViewModel : BaseViewModel() {
    val isLoading6 = MutableLiveData<Boolean>()
    val confirmAccountName = MutableLiveData<String>()
    val confirmBranchName = MutableLiveData<String>()
    val confirmAmountText = MutableLiveData<String>()
    val confirmRemitteeName = MutableLiveData<String>()
    val confirmRemitteeAccount = MutableLiveData<String>()
    val confirmAccountType = MutableLiveData<String>()
    val confirmDateText = MutableLiveData<String>()
    /** The rows under the names the screen fills them by, in the same order as above. */
    val confirmAmount get() = confirmAmountText
    val remitteeAccountNumber get() = confirmRemitteeName
    val remitteeBranchName get() = confirmRemitteeAccount
    val remitteeAccountName get() = confirmAccountType
    val stateMessage get() = confirmDateText
    /**
     * Both start empty and are sent exactly as they stand when buildConfirmParams is called.
     */
    var oobStatus: String = ""
    var stateInfo: String = ""

    /**
     * Builds a new map on each call from the session as it is at that moment; autoFinancingPart
     * passes through unchanged.
     */
    fun buildConfirmParams(autoFinancingPart: String): Map<String, Any?> {
        val runningInfo = AccountInfoCache.instance.session
        val accountsName: SelectedRemitteeAccountInfo = runningInfo.selectedRemitteeAccountInfo
        val payment: PaymentInfo = runningInfo.ctrRemitteeAccountInfo
        return mapOf(
            Pair("account_id", accountsName.accountId),
            Pair("bank_processing_number", runningInfo.processingNumber),
            Pair("cotra_remittee_transaction_id", payment.cotraRemitteeTransaction),
            Pair("cotra_remittee_part", payment.remitteePart),
            Pair(
                "overdraft_utilization_flag",
                accountsName.overdraftUtilizationFlag
            ),
            Pair("auto_financing_part", autoFinancingPart),
            Pair("oob_status_handle", oobStatus),
            Pair("state_infomation", stateInfo)
        )
    }
}
