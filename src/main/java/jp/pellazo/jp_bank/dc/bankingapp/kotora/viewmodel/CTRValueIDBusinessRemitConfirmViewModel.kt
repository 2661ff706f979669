/*
 * Keeps seven string rows and a boolean flag as LiveData for a confirm screen, and exposes them
 * again under descriptive getters that return the same objects. buildRequestParams reads
 * AccountInfoCache.session at call time, so the selected remittee account and remittance info must
 * be in the session before it runs. oobStatusHandle and stateInformation default to empty and go
 * into the map as they stand.
 */
package jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel

import app.bank.info.AccountInfoCache
import androidx.lifecycle.MutableLiveData
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel

class CTRValueIDBusinessRemitConfirmViewModel : BaseViewModel() {

    val fieldOne = MutableLiveData("")
    val fieldTwo = MutableLiveData("")
    val fieldThree = MutableLiveData("")
    val fieldFour = MutableLiveData("")
    val fieldFive = MutableLiveData("")
    val fieldSix = MutableLiveData("")
    val fieldSeven = MutableLiveData("")
    val confirmEnabled = MutableLiveData(false)
    /** The rows under the names the screen fills them by, paired in the same order as above. */
    val payeeName get() = fieldOne
    val valueId get() = fieldTwo
    val amount get() = fieldThree
    val memo get() = fieldFour
    val accountNumber get() = fieldFive
    val balance get() = fieldSix
    val autoFinancingLimit get() = fieldSeven
    /**
     * This returns the same object as confirmEnabled, so a write through either name changes both.
     */
    val isAutoFinancingLimitVisible get() = confirmEnabled

    var oobStatusHandle = ""
    var stateInformation = ""

    /**
     * autoFinancingPart passes straight through under auto_financing_part, and remittee_message is
     * always sent as an empty string.
     */
    fun buildRequestParams(autoFinancingPart: String): Map<String, Any?> {
        val session = AccountInfoCache.session
        val acc = session.selectedRemitteeAccountInfo
        val remit = session.ctRemitInfo

        return mapOf(
            "account_id" to acc.accountId,
            "bank_processing_number" to session.processingNumber,
            "cotra_remittee_transaction_id" to remit.innerTransactionId,
            "cotra_remittee_part" to remit.identificationDetails,
            "overdraft_utilization_flag" to acc.overdraftUtilizationFlag,
            "auto_financing_part" to autoFinancingPart,
            "oob_status_handle" to oobStatusHandle,
            "state_infomation" to stateInformation,
            "remittee_message" to ""
        )
    }
}
