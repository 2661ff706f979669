package jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel

import androidx.lifecycle.MutableLiveData
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel

/**
 * Holds the values shown on the remittance confirmation screen as LiveData.
 */
class RemitToBankConfirmViewModel : BaseViewModel() {


    var pendingInput: String = ""


    @JvmField val bankNameLive = androidx.lifecycle.MutableLiveData<String>()

    @JvmField val branchNameLive = androidx.lifecycle.MutableLiveData<String>()

    @JvmField val accountTypeLive = androidx.lifecycle.MutableLiveData<String>()

    @JvmField val accountNumberLive = androidx.lifecycle.MutableLiveData<String>()

    @JvmField val accountHolderLive = androidx.lifecycle.MutableLiveData<String>()

    @JvmField val amountLive = androidx.lifecycle.MutableLiveData<String>()

    @JvmField val feeLive = androidx.lifecycle.MutableLiveData<String>()

    @JvmField val memoLive = androidx.lifecycle.MutableLiveData<String>()

    @JvmField val dateLive = androidx.lifecycle.MutableLiveData<String>()

    @JvmField val referenceLive = androidx.lifecycle.MutableLiveData<String>()

    @JvmField val purposeLive = androidx.lifecycle.MutableLiveData<String>()

    @JvmField val recipientLive = androidx.lifecycle.MutableLiveData<String>()

    @JvmField val totalLive = androidx.lifecycle.MutableLiveData<String>()

    val loading = MutableLiveData<Boolean>().also { it.value = false }

    /** Whether the remittee warning shows. */
    @JvmField val isLoadingLive = androidx.lifecycle.MutableLiveData<Boolean>()

    // The values above under the names the confirm screen sets them by, in its binding's order: the
    // warning's text first (total, in the warning's layout), the amount, the total in
    // other_bank_remit_amount (fee), the fee in other_bank_remit_fee_amount (memo); the sender's
    // account, client name and phone number to reference, purpose and recipient, an error to errorState.
    val bankName get() = bankNameLive
    val branchName get() = branchNameLive
    val accountType get() = accountTypeLive
    val accountNumber get() = accountNumberLive
    val accountHolderName get() = accountHolderLive
    val amount get() = amountLive
    val fee get() = memoLive
    val totalAmount get() = feeLive
    val warnMessage get() = totalLive
    val transferDate get() = dateLive
    val senderAccountNumber get() = referenceLive
    val note get() = purposeLive
    val remarks get() = recipientLive
    val isLoading24 get() = isLoadingLive
    val real_name get() = errorState
    val errorEvent get() = errorState
    /** The FIDO status handle the transfer is sent with. */
    val accountInfoSummary: String get() = pendingInput

    /**
     * Only the loading flag and pendingInput are cleared; the display LiveData fields keep their
     * last values.
     */
    fun reset() {

        loading.value = false

        pendingInput = ""
    }

    /** [reset] under the name the finish screens call when a transfer is done. */
    fun resetData() = reset()
}
