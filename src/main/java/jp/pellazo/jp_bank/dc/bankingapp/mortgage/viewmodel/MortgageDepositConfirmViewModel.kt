/*
 * Drives a two-step term-deposit confirmation: getTermDepositsContents posts the entered values to
 * the contents endpoint and copies the reply into the LiveData fields, and
 * postTermDepositsDeposits posts the deposit itself, then navigates to the finished screen with
 * the reply packed into a MortgageDepositListParameter. Both suspend functions call the repository
 * on the caller's context and then launch on Dispatchers.Main to update LiveData and hide loading,
 * or to publish the error through errorState. The deposit call reads the date that the contents
 * call stores, so the contents call must complete first.
 */
package jp.pellazo.jp_bank.dc.bankingapp.mortgage.viewmodel

import android.os.Bundle
import androidx.activity.a0_2
import androidx.lifecycle.MutableLiveData
import app.bank.info.AccountInfoCache
import app.banking.repository.RepositoryGateway
import app.detail.DepositConfirmItem
import app.dialog2.NavigationHelper
import app.realm.ConstantNames
import app.text.format.ApiEndpoint
import app.text.format.DateUtils
import app.text.format.JapaneseTextUtil
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostTermDepositsContentsResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostTermDepositsDepositsResponse
import app.api.request2.ApiResponse
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.data.MortgageDepositListParameter
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui.MortgageDepositConfirmFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MortgageDepositConfirmViewModel(private val repository: RepositoryGateway) :
    BaseViewModel() {

    /**
     * Starts false and turns true only after a successful contents call has filled the fields
     * below.
     */
    val contentsLoaded = MutableLiveData<Boolean>().apply { value = false }
    val loading = ConstantNames.toObservable(false)

    // Set liveData
    val accountId = MutableLiveData<String>()
    val savingsType = MutableLiveData<String>()
    val maturityHandling = MutableLiveData<String>()
    val depositAmount = MutableLiveData<Long>()
    val greetingMethod = MutableLiveData<String>()
    val depositDate = MutableLiveData<String>()

    val unusedMessage = MutableLiveData<String>()

    val depositList = MutableLiveData<List<DepositConfirmItem>>().also { a0_2.i(it) }

    /**
     * Call api get Term Deposits Contents
     */
    suspend fun getTermDepositsContents(
        accountId: String,
        savingsTypePart: String,
        maturityHandlingCode: String,
        depositAmount: String,
        greetingMethodPart: String
    ) {
        // Both the error branch and the success branch below hide loading again.
        showLoading()
        val context = AccountInfoCache.instance
        // The bank processing number comes from the cached session, while every other value is
        // passed through from the arguments unchanged.
        val param = mapOf(
            "account_id" to accountId,
            "bank_processing_number" to context.session.bankProcessingNumber,
            "input_savings_type_part" to savingsTypePart,
            "input_maturity_time_handling_code" to maturityHandlingCode,
            "deposit_amount" to depositAmount,
            "greeting_configuration_method_part" to greetingMethodPart
        )
        // The cast requires execute2 to return an ApiResponse, and any other type throws
        // ClassCastException here.
        val response =
            repository.execute2(ApiEndpoint.POST_TERM_DEPOSITS_CONTENTS, param) as ApiResponse
        if (response.hasError()) {
            // LiveData.value must be set on the main thread, so results are applied in a new Main
            // coroutine, and the function can return before this block runs, so observers should
            // wait for contentsLoaded rather than read the fields right after the call.
            CoroutineScope(Dispatchers.Main).launch {
                hideLoading()
                errorState.postValue(response.error)
            }
        } else {
            val respData = response.data as PostTermDepositsContentsResponse
            CoroutineScope(Dispatchers.Main).launch {
                // Each field receives a response property with a different name, such as accountId
                // taking bankProcessingNumber and maturityHandling taking depositDate, and later
                // code reads them by the field names.
                this@MortgageDepositConfirmViewModel.accountId.value = respData.bankProcessingNumber
                this@MortgageDepositConfirmViewModel.savingsType.value = respData.applicationRate
                this@MortgageDepositConfirmViewModel.maturityHandling.value = respData.depositDate
                // A null result from parseLongOrNull is stored as is.
                this@MortgageDepositConfirmViewModel.depositAmount.value =
                    JapaneseTextUtil.parseLongOrNull(
                        respData.payAmount
                    )
                this@MortgageDepositConfirmViewModel.greetingMethod.value = respData.taxationPartName
                this@MortgageDepositConfirmViewModel.depositDate.value = respData.autoLoanProprietyName
                hideLoading()
                // Set after every field, so an observer reacting to true sees complete data.
                contentsLoaded.value = true
            }
        }
    }


    /**
     * Call api posts Term Deposits Deposits
     */
    suspend fun postTermDepositsDeposits(
        accountId: String,
        savingsTypePart: String,
        maturityHandlingCode: String,
        depositAmount: String,
        fragment: MortgageDepositConfirmFragment
    ) {
        showLoading()
        val context = AccountInfoCache.instance
        // Reads the date string that getTermDepositsContents stored in maturityHandling and
        // reformats it from the yyyy-MM-dd pattern to yyyyMMdd for the request.
        val depositDate = DateUtils.formatParsedDate(
            this@MortgageDepositConfirmViewModel.maturityHandling.value,
            "yyyy-MM-dd",
            "yyyyMMdd"
        ).toString()
        // The keys match the contents request, except that deposit_date takes the place of the
        // greeting method.
        val param = mapOf(
            "account_id" to accountId,
            "bank_processing_number" to context.session.bankProcessingNumber,
            "input_savings_type_part" to savingsTypePart,
            "input_maturity_time_handling_code" to maturityHandlingCode,
            "deposit_amount" to depositAmount,
            "deposit_date" to depositDate
        )
        val response =
            repository.execute2(ApiEndpoint.POST_TERM_DEPOSITS_DEPOSITS, param) as ApiResponse
        if (response.hasError()) {
            CoroutineScope(Dispatchers.Main).launch {
                hideLoading()
                errorState.postValue(response.error)
            }
        } else {
            val respData = response.data as PostTermDepositsDepositsResponse
            CoroutineScope(Dispatchers.Main).launch {
                // Loading is hidden before the result is unpacked and navigation starts.
                hideLoading()
                // Save data.
                val param = MortgageDepositListParameter()
                param.applicationRate = respData.applicationRate
                param.depositDate = respData.depositDate
                // The !! throws on the main thread when the deposit amount is missing or not
                // numeric, so navigation to the finished screen never happens.
                param.depositAmount = JapaneseTextUtil.parseLongOrNull(respData.depositAmount)!!
                param.taxationPartName = respData.taxationPartName
                param.autoLoanProprietyName = respData.autoLoanProprietyName
                param.certificateNumber = respData.certificateNumber
                param.flatRateRegularSavingsTypeName = respData.flatRateRegularSavingsTypeName
                // The taxation part must be present and numeric.
                respData.taxationPart?.toInt()!!
                param.handlingAtMaturity = respData.handlingAtMaturity
                param.payStartDate = respData.payStartDate
                // The pay amount must be present and numeric.
                JapaneseTextUtil.parseLongOrNull(respData.payAmount)!!
                param.depositPeriodName = respData.depositPeriodName
                param.depositTime = respData.depositTime
                param.handlingOfInterimInterest = respData.handlingOfInterimInterest
                // Send parameters
                val bundle = Bundle()
                // The parameter is stored under the key "NaviParameter", and a receiving screen
                // must use the same key to read it.
                bundle.putParcelable("NaviParameter", param)
                // Transition to the deposit finished screen.
                NavigationHelper.PendingNavigator.forFragment(fragment)
                    .navigateWithArgs(R.id.action_mortgageDepositConfirmFragment_to_mortgageDepositFinishedFragment, bundle)
            }
        }
    }
}
