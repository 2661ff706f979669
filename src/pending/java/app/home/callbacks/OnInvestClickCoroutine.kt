package app.home.callbacks

import app.dialog2.ErrorHandler
import app.dialog2.LoadingDialog
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetZenlaVexLoginResponse
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.CurrentBalanceFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Suspends until the request returns; the result is handled afterwards on the main thread.
 */
suspend fun CurrentBalanceFragment.onInvestClick(loader: LoadingDialog) {

    val response = viewModel.requestZenlaVexLogin()

    // The loader is dismissed first, on both the error and the success path.
    CoroutineScope(Dispatchers.Main).launch {
        loader.dismissLoading()
        if (response.hasError()) {
            val errorHandler = ErrorHandler(parentFragmentManager)
            // This relies on hasError meaning error is non-null, or the !! throws.
            errorHandler.handleError(null, response.error!!)
        } else {
            viewModel.loginResult.value = response.data as GetZenlaVexLoginResponse
            viewModel.isLoginSuccess.value = true
        }
    }
}
