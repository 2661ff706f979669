/*
 * Checks a password entry, enables submit from two check results that callers set, and sends a
 * processing request through the repository. updateSubmitEnabled reads accountIdCheckResult and
 * passwordCheckResult as strings and needs a value there before it runs. requestDortaRia shows
 * loading, sends a request with processing part "1", and then on the main thread either puts the
 * error into errorState or fills and shows the result fields. accountId and loginTimes are the
 * same objects as passwordField and remainingAttempts, so a write under either name is seen under
 * both.
 */
package jp.pellazo.jp_bank.dc.bankingapp.dortaria.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.api.request2.ApiResponse
import app.banking.repository.RepositoryGateway
import app.text.format.ApiEndpoint
import app.text.format.DateUtils
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostDortaRiaResponse
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.dortaria.data.DortaRiaConfirmParameter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.regex.Pattern

class DortaRiaPasswordViewModel(
    private val repository: RepositoryGateway
) : BaseViewModel() {

    /**
     * Inclusive length bounds, written into both patterns when they compile at construction.
     */
    @JvmField val minLength = 8
    @JvmField val maxLength = 12

    /**
     * Accepts only 8 to 12 ASCII letters or digits: "abc12345" matches, while "abc1234" (7
     * characters) and "abc12345!" do not.
     */
    @JvmField val alphanumericPattern: Pattern = Pattern.compile("^[0-9a-zA-Z]{$minLength,$maxLength}$")
    /**
     * The lookaheads also require at least one uppercase letter, one lowercase letter and one
     * digit: "Abcdef12" matches, but "abcdef12" fails because it has no uppercase letter.
     */
    @JvmField val strongPasswordPattern: Pattern = Pattern.compile("^(?=.*[A-Z])(?=.*[a-z])(?=.*[0-9])[A-Za-z0-9]{$minLength,$maxLength}$")
    /** The two patterns under the names the password field's focus listener (datepicker c_2) reads. */
    @JvmField val firstRequiredPattern: Pattern = alphanumericPattern
    @JvmField val secondRequiredPattern: Pattern = strongPasswordPattern
    
    /**
     * updateSubmitEnabled compares these with "1"; any other string counts as a failed check.
     */
    @JvmField val accountIdCheckResult = MutableLiveData<String>()
    @JvmField val passwordCheckResult = MutableLiveData<String>()

    val accountIdField = ObservableField<String>()
    val passwordField = ObservableField<String>()
    val confirmPasswordField = ObservableField<String>()
    @JvmField val isSubmitEnabled = ObservableField<Boolean>()
    @JvmField val isPasswordErrorVisible = ObservableField<Boolean>()
    @JvmField val isConfirmErrorVisible = ObservableField<Boolean>()
    val remainingAttempts = ObservableField<Int>()
    /** The shown account id ([passwordField]) and [remainingAttempts] under the names the binding
     *  reads them by, and the two error texts it shows. */
    @JvmField val accountId: ObservableField<String> = passwordField
    @JvmField val loginTimes: ObservableField<Int> = remainingAttempts
    @JvmField val passwordErrorMessage = ObservableField<String>()
    @JvmField val confirmErrorMessage = ObservableField<String>()
    val isResultVisible = MutableLiveData<Boolean>()
    val accountNumber = MutableLiveData<String>()
    val issueDate = MutableLiveData<String>()
    val notice = MutableLiveData<String>()

    val confirmParameter = MutableLiveData<DortaRiaConfirmParameter>()

    fun setPasswordErrorVisible(visible: Boolean) {
        isPasswordErrorVisible.set(visible)
    }

    fun setConfirmErrorVisible(visible: Boolean) {
        isConfirmErrorVisible.set(visible)
    }

    // field check
    fun updateSubmitEnabled() {

        // Resets to false first, so submit stays disabled unless both checks pass in this call.
        isSubmitEnabled.set(false)
        // Throws if no account id result has been set. The password result is read, and so
        // required, only when this one is "1".
        val accountIdCheck = accountIdCheckResult.value!!
        if (accountIdCheck == "1") {
            val passwordtCheck = passwordCheckResult.value!!
            if (passwordtCheck == "1") {
                isSubmitEnabled.set(true)
            }
        }
    }

    /**
     * Must be called from a coroutine. accountIdCheck is sent as the "jpbank_direct_password"
     * value, and bank_processing_number is sent empty.
     */
    suspend fun requestDortaRia(accountNumber: String, accountIdCheck: String) {



        showLoading()
        val request = mapOf(
            "account_id" to accountNumber,
            "processing_part" to "1",
            "jpbank_direct_password" to accountIdCheck,
            "bank_processing_number" to ""
        )
        // Any result that is not an ApiResponse throws a ClassCastException here.
        val response = repository.execute2(ApiEndpoint.NO_PASSBOOK, request) as ApiResponse
        if (response.hasError()){
            // LiveData setValue must run on the main thread, so each branch launches its writes
            // there.
            CoroutineScope(Dispatchers.Main).launch {
                errorState.value = response.error
                isResultVisible.value = false
            }
        }else{
            CoroutineScope(Dispatchers.Main).launch {
                // A response without an error must carry a PostDortaRiaResponse; a null throws.
                val data = response.data!! as PostDortaRiaResponse
                // The shown account number comes from the response's bank processing number, not
                // from the account id that was sent.
                this@DortaRiaPasswordViewModel.accountNumber.value = data.bankProcessingNumber
                // Joins the response's date and time into one display string in yyyy.MM.dd HH:mm
                // form.
                issueDate.value = DateUtils.formatDateTime(
                    data.bankProcessingDate,
                    data.bankProcessingTime,
                    "yyyy.MM.dd HH:mm"
                )
                notice.value = data.jpbankDirectNumber
                isResultVisible.value = true



            }
        }
        // Runs as soon as the main-thread update is launched and does not wait for it to finish.
        hideLoading()



    }

}
