/*
 * Sends a maturity-handling change request and routes the result. `changeHandling` combines the
 * user's selection with account and ledger values from `AccountInfoCache`, then sends them as one
 * map to the change-handling endpoint. After that it moves to the main thread, where an error goes
 * to `errorState` and a success goes to the finish screen. `handlingOptions` is not touched by
 * that method.
 */
package jp.pellazo.jp_bank.dc.bankingapp.mortgage.viewmodel

import androidx.activity.a0_2
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.NavHostFragment
import android.os.Bundle
import app.api.request2.ApiResponse
import app.banking.repository.RepositoryGateway as ApiRepository
import app.bank.info.AccountInfoCache
import app.detail.MaturityDetailItem
import app.text.format.ApiEndpoint
import app.text.format.DateUtils
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostTermDepositsChangeHandlingResponse
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.data.MortgageDepositListParameter
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.data.MortgageMaturityHandlingSelectParameter
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui.MortgageMaturityHandlingChangeConfirmFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 満期日取り扱いの変更確認を行う ViewModel です。
 * ユーザーが満期時の取り扱い変更を確定すると `changeHandling` を呼び出し、
 * サーバーへ取り扱い変更リクエストを送信します。
 *
 * @param repository API 通信に使用するリポジトリ
 */
class MortgageMaturityHandlingChangeConfirmViewModel(
    private val repository: ApiRepository
) : BaseViewModel() {

    val handlingOptions: MutableLiveData<MutableList<MaturityDetailItem>> = MutableLiveData<MutableList<MaturityDetailItem>>().apply { a0_2.i(this) }
    /**
     * 取り扱い変更を実行します。
     * 成功した場合は完了画面へ遷移し、失敗した場合はエラーを通知します。
     *
     * @param selectParameter 満期時および中間金利の取り扱い選択結果
     * @param targetDate 変更希望日を表す日付文字列(yyyy-MM-dd形式)
     * @param fragment 遷移元の Fragment
     */
    suspend fun changeHandling(
        selectParameter: MortgageMaturityHandlingSelectParameter,
        targetDate: String,
        fragment: MortgageMaturityHandlingChangeConfirmFragment
    ) {
        // Both result branches hide the loading indicator again on the main thread.
        showLoading()
        // Reads the shared session, so the selected account and mortgage info must be populated
        // before this is called.
        val runningInfo = AccountInfoCache.instance.session
        val loanInfo = runningInfo.mortgageInfo
        // A missing interim-interest choice is sent as an empty string rather than null.
        val interest = selectParameter.handlingOfInterimInterest ?: ""
        // `change_date` turns the yyyy-MM-dd argument into yyyyMMdd, and the ledger's current
        // handling code is sent alongside the new one.
        val request = mapOf(
            "account_id"                            to runningInfo.selectedAccountId,
            "bank_processing_number"                to runningInfo.processingNumber,
            "certificate_number"                    to loanInfo.certificateNumber,
            "ledger_savings_type_part"              to loanInfo.ledgerSavingsTypePart,
            "flat_rate_regular_savings_type_name"   to loanInfo.productName,
            "input_maturity_time_handling_code"     to selectParameter.inputMaturityTimeHandlingCode,
            "handling_at_maturity"                  to selectParameter.handlingAtMaturity,
            "handling_of_interim_interest"          to interest,
            "before_maturity_time_handling_code"    to loanInfo.ledgerMaturityTimeHandlingCode,
            "change_date"                           to DateUtils.formatParsedDate(targetDate, "yyyy-MM-dd", "yyyyMMdd").toString()
        )

        // Suspends for the call, and the cast throws if the repository returns anything other than
        // an ApiResponse.
        val response = repository.execute2(
            ApiEndpoint.POST_TERM_DEPOSITS_CHANGE_HANDLING,
            request
        ) as ApiResponse
        if (response.hasError) {
            CoroutineScope(Dispatchers.Main).launch {
                hideLoading()
                errorState.postValue(response.error)
            }
        }else{
            // Any other data type makes this cast throw before the main-thread block is launched.
            val data = response.data as PostTermDepositsChangeHandlingResponse
            CoroutineScope(Dispatchers.Main).launch {
                hideLoading()
                // Only the handling choices and the change date and time from the response are
                // forwarded to the next screen.
                val parameter = MortgageDepositListParameter()
                parameter.handlingAtMaturity = data.handlingAtMaturity
                parameter.handlingOfInterimInterest = data.handlingOfInterimInterest
                parameter.changeDate = data.changeDate
                parameter.changeTime = data.changeTime
                val args = Bundle().apply {
                    // The finish screen has to read the parameter back under this same key.
                    putParcelable("NaviParameter", parameter)
                }
                // findNavController needs the fragment to still be hosted in a NavHostFragment
                // when this coroutine runs.
                NavHostFragment.findNavController(fragment).navigate(R.id.action_mortgageMaturityHandlingChangeConfirmFragment_to_mortgageMaturityHandlingChangeFinishFragment, args)
            }
        }
    }
}
