/*
 * Holds the state of the remittance finish screen: LiveData rows that the screen fills and
 * observes, plain string fields, and a completed flag. The init block gives every row except
 * completed an empty or false starting value, so observers see a defined value before the screen
 * writes one; completed stays without a value until it is set. displayDateTime is delegated, so
 * reading or writing it reads or writes finishMessage itself.
 */
package jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel

import android.text.SpannableStringBuilder
import androidx.lifecycle.MutableLiveData
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import app.banking.repository.RepositoryGateway as ApiRepository

class CTRFinishViewModel(
    val repository: ApiRepository
) : BaseViewModel() {
    var finishMessage: String = ""
    /** [finishMessage] (the time the finish screen opened) under the name the screen sets it by. */
    var displayDateTime: String by this::finishMessage

    val finishTitle = MutableLiveData<String>()
    val finishDescription = MutableLiveData<String>()
    val finishDetail = MutableLiveData<SpannableStringBuilder>()
    val finishButtonEnabled = MutableLiveData<Boolean>()
    val finishAmountText = MutableLiveData<String>()
    val finishDateText = MutableLiveData<String>()
    val finishBankName = MutableLiveData<String>()
    val finishAccountName = MutableLiveData<String>()
    val finishRemitteeName = MutableLiveData<String>()
    val finishBranchName = MutableLiveData<String>()
    val finishNote = MutableLiveData<String>()
    val finishShowDetail = MutableLiveData<Boolean>()
    /**
     * A plain field that starts empty; nothing in this class reads or changes it.
     */
    var finishReference: String = ""
    /** The rows under the names the screen fills them by, paired in the order declared above. */
    val finalAccountLabelLive get() = finishAmountText
    val bankNameLive get() = finishDateText
    val bankNumberLive get() = finishBankName
    val accountBranchNumberLive get() = finishAccountName
    val accountBranchNameLive get() = finishRemitteeName
    val accountNumberLive get() = finishBranchName
    val autoFinTransferLimitLive get() = finishNote
    val autoFinancingLive get() = finishButtonEnabled
    val isPremiumPwdInput get() = finishShowDetail
    val autoFinancingHappenText get() = finishDetail
    /** Set to true once the remittee has been registered to the list (CTRFinishDestinationUpdate). */
    val completed = MutableLiveData<Boolean>()

    /**
     * Runs after the property initializers above, so each LiveData already exists here; setValue
     * requires that the ViewModel be created on the main thread.
     */
    init {
        finishTitle.value = ""
        finishDescription.value = ""
        finishDetail.value = SpannableStringBuilder()
        finishButtonEnabled.value = false
        finishAmountText.value = ""
        finishDateText.value = ""
        finishBankName.value = ""
        finishAccountName.value = ""
        finishRemitteeName.value = ""
        finishBranchName.value = ""
        finishNote.value = ""
        finishShowDetail.value = false
    }
}
