/*
 * Holds what the phone or mail remittance confirmation screen shows and builds the request
 * parameters for sending it. buildRemitParams reads the selected account and the phone or mail
 * remittee from the shared session cache. It also adds two values this view model stores, so those
 * two must be set before the call.
 */
package jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel

import androidx.lifecycle.MutableLiveData
import app.bank.info.AccountInfoCache
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel

class CTRTelMailRemitConfirmViewModel : BaseViewModel() {
    /**
     * Sent as oob_status_handle. It stays empty unless a caller sets it before buildRemitParams.
     */
    var oobStatusHandle: String = ""
    var stateInformation: String = ""
    val displayAmount = MutableLiveData("")
    val displayFee = MutableLiveData("")
    val displayDate = MutableLiveData("")
    val displayRecipient = MutableLiveData("")
    val displayMessage = MutableLiveData("")
    val displayAccount = MutableLiveData("")
    val agreed = MutableLiveData(false)
	val displayNote = MutableLiveData("")

    /**
     * Every value is read at the time of the call, so a later change to the session or to the two
     * stored fields does not affect a map already built.
     */
    fun buildRemitParams(autoFinancingPart: String): Map<String, Any> {
        val session = AccountInfoCache.instance.session
        val selected = session.selectedRemitteeAccountInfo
        val ctr = session.telMailRemitteeAccountInfo
        return mapOf(
            "account_id"                  to selected.accountId,
            "bank_processing_number"      to session.processingNumber,
            "cotra_remittee_transaction_id" to ctr.transactionId,
            "cotra_remittee_part"         to ctr.remitteePart,
            "overdraft_utilization_flag"  to selected.overdraftUtilizationFlag,
            "auto_financing_part"         to autoFinancingPart,
            "oob_status_handle"           to oobStatusHandle,
            "remittee_message"            to ctr.remitteeMessage,
            "state_infomation"            to stateInformation,
        )
    }
}
