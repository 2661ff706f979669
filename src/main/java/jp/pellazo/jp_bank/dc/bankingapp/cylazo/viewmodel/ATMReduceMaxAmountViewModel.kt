/*
 * Loads the selected account's current ATM withdrawal ceilings for three sign-in types (IC
 * biometric, IC PIN, magnetic-stripe PIN), shows them on the screen, and sends the user's chosen
 * reductions back. getAtmMaximumAmount calls the repository off the main thread, then switches to
 * Dispatchers.Main to fill the LiveData that the layout binds to. changeAtmMaximumAmount reads the
 * check flags and the three bound inputs to build the change request. Call the load first: it sets
 * the check flags to false, and the change dereferences them with !!. Many properties below are
 * aliases of one LiveData object, so setting any alias changes every other name for it.
 */
package jp.pellazo.jp_bank.dc.bankingapp.cylazo.viewmodel

import app.bank.info.AccountInfoCache
import android.content.Context
import androidx.lifecycle.MutableLiveData
import auth.AuthMethod
import app.cylazo.binding.AbstractATMReduceMaxAmountBinding
import app.text.format.ApiEndpoint
import app.text.format.FormatUtils
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetAtmMaximumAmountResponse
import app.api.request2.ApiResponse
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.banking.repository.RepositoryGateway

class ATMReduceMaxAmountViewModel(
    private val repository: RepositoryGateway
): BaseViewModel() {

    val apiResponse = MutableLiveData<ApiResponse>()
    /**
     * firstToggle and secondToggle encode the loaded auth type: magnetic stripe gives false/false,
     * IC PIN gives false/true, and IC biometric gives true/true.
     */
    val firstToggle = MutableLiveData<Boolean>()
    val secondToggle = MutableLiveData<Boolean>()
    /**
     * True when both toggles are equal. That holds for magnetic stripe and IC biometric, and not
     * for IC PIN.
     */
    val togglesMatch = MutableLiveData<Boolean>()
    /**
     * Row choice flags. A successful load resets them to false, and the change sends a new amount
     * only for rows whose flag is true.
     */
    val icBiometricChecked = MutableLiveData<Boolean>()
    val icPinChecked = MutableLiveData<Boolean>()
    val msPinChecked = MutableLiveData<Boolean>()
    val firstInputEnabled = MutableLiveData<Boolean>()
    val secondInputEnabled = MutableLiveData<Boolean>()
    val thirdInputEnabled = MutableLiveData<Boolean>()
    val firstImageVisible = MutableLiveData<Boolean>()
    /** A row's amount checked (its check picture shown), which the change sends. */
    @JvmField val secondImageVisible = icBiometricChecked
    /**
     * The same object as icPinChecked, so the picture and the flag always agree;
     * fourthImageVisible does the same for msPinChecked.
     */
    @JvmField val thirdImageVisible = icPinChecked
    @JvmField val fourthImageVisible = msPinChecked
    val secondCheckEnabled = MutableLiveData<Boolean>()
    val thirdCheckEnabled = MutableLiveData<Boolean>()
    val firstCheckEnabled = MutableLiveData<Boolean>()


    /**
     * Raw upper amounts as the response returns them. They are sent back unchanged as the "old_"
     * values and compared against input text with "0000" appended.
     */
    val icBiometricAmount = MutableLiveData<String>()
    val icPinAmount = MutableLiveData<String>()
    val msPinAmount = MutableLiveData<String>()

    /**
     * Display text: the amount divided by 10000 with integer division, then grouped and followed
     * by a localized suffix. For example, a parsed 1,500,000 shows as 150 plus the suffix, and
     * 125,000 shows as 12.
     */
    val icBiometricText = MutableLiveData<String>()
    val icPinText = MutableLiveData<String>()
    val msPinText = MutableLiveData<String>()

    val accountIdText = MutableLiveData<String>()

    /**
     * Becomes true only at the end of a successful load; the layout also reads it as
     * amountRowVisible.
     */
    val loaded = MutableLiveData<Boolean>()

    val authenticationType = MutableLiveData<String>()

    /** The top current limit (of the strictest auth type loaded): the ceiling the inputs are checked against. */
    @JvmField val maxAmount = MutableLiveData<String>()

    /**
     * Per input row (IC biometric, IC PIN, magnetic stripe) the layout shows a check image, a red
     * input border and two labels: the image and the border/first label follow the focus check
     * against [maxAmount], the second label is cleared by it.
     */
    @JvmField val amountHighlight = MutableLiveData<Boolean>()
    @JvmField val currencyLabelVisible = MutableLiveData<Boolean>()
    @JvmField val amountLabelVisible = MutableLiveData<Boolean>()
    @JvmField val limitHighlight = MutableLiveData<Boolean>()
    @JvmField val maximumLabelVisible = MutableLiveData<Boolean>()
    @JvmField val minimumLabelVisible = MutableLiveData<Boolean>()
    @JvmField val confirmHighlight = MutableLiveData<Boolean>()
    @JvmField val noticeVisible = MutableLiveData<Boolean>()
    @JvmField val descriptionVisible = MutableLiveData<Boolean>()
    @JvmField val submitEnabled = MutableLiveData<Boolean>()

    /** The values above under the names the layout's binding reads them by. */
    @JvmField val amountRowVisible = loaded
    @JvmField val limitRowVisible = secondToggle
    @JvmField val warningVisible = firstToggle
    @JvmField val confirmRowHighlight = togglesMatch
    @JvmField val titleText = accountIdText
    @JvmField val limitTextValue = icPinText
    @JvmField val warningText = icBiometricText
    @JvmField val titleText2 = msPinText
    /**
     * The typed declarations from here on refer to the same objects as the untyped aliases above.
     */
    @JvmField val authMethod: MutableLiveData<String> = authenticationType
    @JvmField val currentAmountValue: MutableLiveData<String> = icBiometricAmount
    @JvmField val currentLimitValue: MutableLiveData<String> = icPinAmount
    @JvmField val currentConfirmValue: MutableLiveData<String> = msPinAmount

    /** The row states under the names the focus and check-box listeners set them by. */
    @JvmField val firstCheckedState = secondImageVisible
    @JvmField val secondCheckedState = amountHighlight
    @JvmField val thirdCheckedState = currencyLabelVisible
    @JvmField val showAmountError = amountLabelVisible
    @JvmField val icTipState = thirdImageVisible
    @JvmField val icTipAmountState = limitHighlight
    @JvmField val icTipConfirmState = maximumLabelVisible
    @JvmField val icTipSubmitState = minimumLabelVisible
    @JvmField val magneticStripeState = fourthImageVisible
    @JvmField val magneticStripeAmountState = confirmHighlight
    @JvmField val magneticStripeConfirmState = noticeVisible
    @JvmField val magneticStripeSubmitState = descriptionVisible
    /**
     * One object backs isAmountValid, icTipState, thirdImageVisible and icPinChecked, so writing
     * any of them checks or unchecks the IC PIN row. Likewise, isWithinLimit refers to
     * msPinChecked.
     */
    @JvmField val isAmountValid = thirdImageVisible
    /**
     * These share objects with the icTip and magneticStripe names above, in the same order
     * (limitHighlight, maximumLabelVisible and so on).
     */
    @JvmField val isOverLimit = limitHighlight
    @JvmField val isErrorVisible = maximumLabelVisible
    @JvmField val isWarningVisible = minimumLabelVisible
    @JvmField val isWithinLimit = fourthImageVisible
    @JvmField val showWarning = noticeVisible
    @JvmField val showError = descriptionVisible
    @JvmField val amountLimit = maxAmount


    /**
     * Fetches the current ceilings and fills the screen state. On error it posts to errorState and
     * leaves the other values as they were.
     */
    suspend fun getAtmMaximumAmount(context: Context) {
        this.showLoading()
        val accountId = AccountInfoCache.instance.session.selectedAccountId

        // The processing number is sent empty here, whereas the change request takes it from the
        // session.
        val params = mapOf(
                                                        "account_id" to accountId,
                                                        "bank_processing_number" to ""
                                                        )
        // The cast throws if execute2 returns anything other than an ApiResponse.
        val response = repository.execute2(ApiEndpoint.GET_ATM_MAXIMUM_AMOUNT_API, params) as ApiResponse
        if(response.hasError()) {
            // LiveData.value may only be set on the main thread, so UI updates run in a new
            // main-thread coroutine after the network call returns.
            CoroutineScope(Dispatchers.Main).launch {
                hideLoading()
                errorState.postValue(response.error)
            }
        }
        else {
            val data = response.data as GetAtmMaximumAmountResponse
            CoroutineScope(Dispatchers.Main).launch {

                hideLoading()

                authenticationType.value = data.atmAuthenticationType
                icBiometricAmount.value = data.icBiometricAtmUtilizationUpperAmount
                icPinAmount.value = data.icPinAtmUtilizationUpperAmount
                msPinAmount.value = data.msPinAtmUtilizationUpperAmount

                // Each auth type fills only its own text and the texts of rows below it: magnetic
                // stripe fills one, IC PIN fills two, and biometric fills all three. maxAmount
                // takes that type's amount. An unknown code sets neither the toggles, maxAmount
                // nor any text.
                if (data.atmAuthenticationType == AuthMethod.MS_PASSWORD.code()) {
                    firstToggle.value = false
                    secondToggle.value = false
                    // Evaluated from the two values just set, so for magnetic stripe it is false
                    // == false, which is true.
                    togglesMatch.value = firstToggle.value!! == secondToggle.value!!
                    maxAmount.value = data.msPinAtmUtilizationUpperAmount
                    msPinText.value =
                        FormatUtils.formatGroupedCount(
                        FormatUtils.parseLocalizedLong(data.msPinAtmUtilizationUpperAmount) / 10000
                    ) + context.getString(R.string.atm_reduce_max_amount_ten_thousand_text)
                } else if (data.atmAuthenticationType == AuthMethod.IC_PASSWORD.code()) {
                    firstToggle.value = false
                    secondToggle.value = true
                    togglesMatch.value = firstToggle.value!! == secondToggle.value!!
                    maxAmount.value = data.icPinAtmUtilizationUpperAmount
                    icPinText.value =
                        FormatUtils.formatGroupedCount(
                        FormatUtils.parseLocalizedLong(data.icPinAtmUtilizationUpperAmount) / 10000
                    ) + context.getString(R.string.atm_reduce_max_amount_ten_thousand_text)
                    msPinText.value =
                        FormatUtils.formatGroupedCount(
                        FormatUtils.parseLocalizedLong(data.msPinAtmUtilizationUpperAmount) / 10000
                    ) + context.getString(R.string.atm_reduce_max_amount_ten_thousand_text)
                } else if (data.atmAuthenticationType == AuthMethod.IC_BIOMETRIC.code()) {
                    firstToggle.value = true
                    secondToggle.value = true
                    togglesMatch.value = firstToggle.value!! == secondToggle.value!!
                    maxAmount.value = data.icBiometricAtmUtilizationUpperAmount
                    icBiometricText.value =
                        FormatUtils.formatGroupedCount(
                        FormatUtils.parseLocalizedLong(data.icBiometricAtmUtilizationUpperAmount) / 10000
                    ) + context.getString(R.string.atm_reduce_max_amount_ten_thousand_text)
                    icPinText.value =
                        FormatUtils.formatGroupedCount(
                        FormatUtils.parseLocalizedLong(data.icPinAtmUtilizationUpperAmount) / 10000
                    ) + context.getString(R.string.atm_reduce_max_amount_ten_thousand_text)
                    msPinText.value =
                        FormatUtils.formatGroupedCount(
                        FormatUtils.parseLocalizedLong(data.msPinAtmUtilizationUpperAmount) / 10000
                    ) + context.getString(R.string.atm_reduce_max_amount_ten_thousand_text)
                }
                // Every successful load clears all choices, enables and pictures, so the screen
                // starts with no row selected, whatever the auth type.
                icBiometricChecked.value = false
                icPinChecked.value = false
                msPinChecked.value = false
                firstCheckEnabled.value = false
                firstInputEnabled.value = false
                secondInputEnabled.value = false
                thirdInputEnabled.value = false
                firstImageVisible.value = false
                secondImageVisible.value = false
                thirdImageVisible.value = false
                fourthImageVisible.value = false
                secondCheckEnabled.value = false
                thirdCheckEnabled.value = false
                // Reads the session again rather than reusing accountId, so it shows whichever
                // account is selected when this runs.
                accountIdText.value = FormatUtils.formatDashedCode(AccountInfoCache.instance.session.selectedAccountId)
                // Set last, so observers of loaded see every other field already filled.
                loaded.value = true
            }
        }
    }

    /**
     * Sends the change request and publishes the result through apiResponse or errorState. Needs
     * the three checked flags to be non-null, which getAtmMaximumAmount ensures.
     */
    suspend fun changeAtmMaximumAmount(binding: AbstractATMReduceMaxAmountBinding) {
        this.showLoading()

        // "1" when a limit is checked and the entered amount (in units of 10,000) differs from the current one
        val icBiometricChange = if(icBiometricChecked.value!! && (icBiometricAmount.value != "${binding.amountInput.text}0000")) "1" else "0"
        // The comparison uses the raw text. If the current amount is "300000" and the input is
        // "30", the row counts as unchanged and sends "0", even when it is checked.
        val icPinChange = if(icPinChecked.value!! && (icPinAmount.value != "${binding.limitInput.text}0000")) "1" else "0"
        val msPinChange = if(msPinChecked.value!! && (msPinAmount.value != "${binding.confirmInput.text}0000")) "1" else "0"

        // Old amounts are always sent, or empty if not loaded. A new amount is sent only when its
        // flag is "1": the input is reduced to its digits, parsed, and multiplied by 10000, so
        // "20" becomes "200000". Otherwise the new amount is an empty string.
        val params = mapOf(
            "account_id" to AccountInfoCache.instance.session.selectedAccountId,
            "bank_processing_number" to AccountInfoCache.instance.session.processingNumber,
            "atm_authentication_type" to (authenticationType.value?:""),
            "ic_biometric_change_existence" to (icBiometricChange),
            "old_ic_biometric_atm_utilization_upper_amount" to (icBiometricAmount.value?:""),
            "new_ic_biometric_atm_utilization_upper_amount" to if("1" == icBiometricChange) (FormatUtils.parseLongSafely(FormatUtils.keepDigits(binding.amountInput.text.toString())) * 10000).toString() else "",
            "ic_pin_change_existence" to icPinChange,
            "old_ic_pin_atm_utilization_upper_amount" to (icPinAmount.value?:""),
            "new_ic_pin_atm_utilization_upper_amount" to if("1" == icPinChange) (FormatUtils.parseLongSafely(FormatUtils.keepDigits(binding.limitInput.text.toString())) * 10000).toString() else "",
            "ms_pin_change_existence" to msPinChange,
            "old_ms_pin_atm_utilization_upper_amount" to (msPinAmount.value?:""),
            "new_ms_pin_atm_utilization_upper_amount" to if("1" == msPinChange) (FormatUtils.parseLongSafely(FormatUtils.keepDigits(binding.confirmInput.text.toString())) * 10000).toString() else ""
        )

        // Uses the POST change endpoint; the cast has the same precondition as in the load.
        val response = repository.execute2(ApiEndpoint.POST_CHANGE_ATM_MAXIMUM_AMOUNT_API, params) as ApiResponse
        // Loading is hidden in both outcomes. Success replaces apiResponse with the whole
        // response, which observers react to; an error goes only to errorState.
        CoroutineScope(Dispatchers.Main).launch {
            this@ATMReduceMaxAmountViewModel.hideLoading()
            if (response.hasError()) {
                this@ATMReduceMaxAmountViewModel.errorState.postValue(response.error)
            } else {
                this@ATMReduceMaxAmountViewModel.apiResponse.value = response
            }
        }
    }
}
