package jp.pellazo.jp_bank.dc.bankingapp.overdraft.viewmodel


import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.api.request2.ApiResponse
import app.bank.info.AccountInfoCache
import app.banking.repository.RepositoryGateway
import app.text.format.ApiEndpoint
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetAccountsLoanDetailResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostAccountsLoanRepaymentResponse
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OverdraftPagerViewModel(val repository: RepositoryGateway) : BaseViewModel() {

    val loanDetail = MutableLiveData<GetAccountsLoanDetailResponse>()
    var transactionIndex = -1
    var isProcessing = false

    val visibility = ObservableField<Int>()
    val accountNumberText = ObservableField<String>()
    val nameText = ObservableField<String>()
    val statusText = ObservableField<String>()
    val noticeText = ObservableField<String>()
    val amountText = ObservableField<String>()

    val paybackAmountText = ObservableField<String>().apply { set("") }
    val errorVisibility = ObservableField<Int>()
    val repaymentAmountText = ObservableField<String>().apply { set("") }
    /** The entered repayment amount as the confirm screen's label reads it. */
    val dueDateText: ObservableField<String> get() = repaymentAmountText
    val interestText = ObservableField<String>()
    val limitText = ObservableField<String>()
    val balanceText = ObservableField<String>()

    val isRepaymentEnabled = ObservableField<Boolean>().apply { set(false) }
    val isLoaded = MutableLiveData(false)
    val isButtonEnabled = MutableLiveData(false)
    /** True when a checked amount is above the repayable maximum (the amount-over dialog's flag). */
    val isAmountOver = MutableLiveData(false)

    val repaymentResult = MutableLiveData<PostAccountsLoanRepaymentResponse>()

    val repaymentCompleted = MutableLiveData(false)

    /**
     * The request runs on the caller's coroutine, and each outcome is posted on the main thread.
     */
    suspend fun getAccountsLoanRepayment(accountId: String, amount: String) {
        showLoading()

        val params = mapOf(
            "account_id" to accountId,
            "payback_amount" to amount,
            "bank_processing_number" to AccountInfoCache.instance.session.bankProcessingNumber
        )
        val response = repository.execute2(ApiEndpoint.ACCOUNTS_LOAN_REPAYMENT, params) as ApiResponse

        // hideLoading runs on both paths, so the loading state started above always ends.
        if (!response.hasError()) {
            val result = response.data as PostAccountsLoanRepaymentResponse
            CoroutineScope(Dispatchers.Main).launch {
                // The result is set before repaymentCompleted becomes true, so observers of
                // completion can read it.
                repaymentResult.value = result
                hideLoading()
                repaymentCompleted.value = true
            }
        } else {
            CoroutineScope(Dispatchers.Main).launch {
                hideLoading()
                errorState.postValue(response.error)
            }
        }
    }

    /**
     * Checks the entered repayment amount against the range the loan detail allows (paybackLowAmount
     * to paybackHighAmount): the repayment button is enabled only inside it, and with [showError]
     * an amount outside it shows the range in the warning style (isButtonEnabled).
     */
    fun paybackValidate(showError: Boolean) {
        val detail = loanDetail.value ?: return
        val amount = app.text.format.FormatUtils.parseAmount(repaymentAmountText.get())
        // Out of the field, the amount shows as yen (as the confirmation takes it).
        if (!repaymentAmountText.get().isNullOrEmpty()) repaymentAmountText.set(app.text.format.FormatUtils.formatYenWithSpace(amount))
        val valid = amount >= detail.paybackLowAmount && amount <= detail.paybackHighAmount
        isRepaymentEnabled.set(valid)
        if (showError) {
            isButtonEnabled.value = !valid
            if (amount > detail.paybackHighAmount) isAmountOver.value = true
        }
    }
}
