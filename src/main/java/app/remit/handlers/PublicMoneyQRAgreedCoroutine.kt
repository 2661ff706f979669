/*
 * Submits the public-money QR payment on the IO dispatcher and waits for the result. On success it
 * stops the fragment's broadcast receiver, copies the server's processing results into the shared
 * response and navigates to the finish screen. On failure it posts the error to the view model's
 * error state instead.
 */
package app.remit.handlers

import app.api.request2.ApiResponse
import androidx.localbroadcastmanager.content.LocalBroadcastManager as DialogManager
import app.dialog2.NavigationHelper
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostPublicMoneyQRPaymentSubmitResponse
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.PublicMoneyQRPaymentConfirmFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class PublicMoneyQRAgreedCoroutine(private val fragment: PublicMoneyQRPaymentConfirmFragment, private val response: PostPublicMoneyQRPaymentSubmitResponse) {
    suspend operator fun invoke() {
        val mDeferred =
            CoroutineScope(Dispatchers.IO).async {
                PublicMoneyQRSubmitCoroutine(fragment, response).invoke()
            }
        // await suspends this coroutine until the IO submission finishes, then execution resumes
        // on the caller's dispatcher.
        val mResult: ApiResponse = mDeferred.await()

        if (!mResult.hasError()) {
            if (fragment.broadcastReceiver != null) {
                // The receiver is unregistered only when one is set, and this happens before the
                // fragment navigates away.
                DialogManager.getInstance(fragment.activity!!).unregisterReceiver(fragment.broadcastReceiver!!)
            }
            // The response is updated in place, so the finish arguments built from it below carry
            // these eight server values.
            val remitRes = mResult.data as PostPublicMoneyQRPaymentSubmitResponse
            response.bankProcessingDate = remitRes.bankProcessingDate
            response.bankProcessingTime = remitRes.bankProcessingTime
            response.postOfficeNumber = remitRes.postOfficeNumber
            response.payCapableAmount = remitRes.payCapableAmount
            response.publicmoneySupplyTaxGroupName = remitRes.publicmoneySupplyTaxGroupName
            response.publicmoneyTaxitemName = remitRes.publicmoneyTaxitemName
            response.period = remitRes.period
            response.publicmoneyPeriodName = remitRes.publicmoneyPeriodName
            val arguments = fragment.buildFinishArguments(response)
            NavigationHelper.PendingNavigator.forFragment(fragment)
                .navigateWithArgs(R.id.action_publicMoneyQRPaymentConfirmFragment_to_publicMoneyQRPaymentFinishFragment, arguments)
        } else {
            // Awaiting an already completed deferred returns the same result again; the payment is
            // not submitted a second time.
            fragment.viewModel.errorState.postValue(mDeferred.await().error)
        }
    }
}
