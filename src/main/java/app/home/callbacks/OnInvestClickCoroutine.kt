/*
 * Requests the ZenlaVex login from the fragment's view model, then handles the result on the main
 * thread. It dismisses the loader and either shows the error through ErrorHandler or publishes the
 * login data. The wrapper class starts that suspend call with a continuation it is handed.
 */
package app.home.callbacks

import app.dialog2.ErrorHandler
import app.dialog2.LoadingDialog
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetZenlaVexLoginResponse
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.CurrentBalanceFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun CurrentBalanceFragment.onInvestClick(loader: LoadingDialog) {

    val response = viewModel.requestZenlaVexLogin()

    // The result is handled in a new main-thread scope.
    CoroutineScope(Dispatchers.Main).launch {
        loader.dismissLoading()
        if (response.hasError()) {
            val errorHandler = ErrorHandler(parentFragmentManager)
            // This relies on hasError() being true only when error is non-null.
            errorHandler.handleError(null, response.error!!)
        } else {
            // The result is stored before the success flag is set, so an observer of
            // isLoginSuccess already finds loginResult filled.
            viewModel.loginResult.value = response.data as GetZenlaVexLoginResponse
            viewModel.isLoginSuccess.value = true
        }
    }
}

/** The form the home's binding launches (a coroutine body class); the completion is not kept. */
class OnInvestClickCoroutine(private val fragment: CurrentBalanceFragment, private val loader: LoadingDialog) :
    Function2<CoroutineScope, kotlin.coroutines.Continuation<*>, Any?> {
    /**
     * This constructor accepts a completion and discards it.
     */
    constructor(fragment: CurrentBalanceFragment, loader: LoadingDialog, completion: kotlin.coroutines.Continuation<*>?) : this(fragment, loader)

    /**
     * A suspend lambda can be called as a one-argument function taking its continuation. That call
     * starts the body and returns its result or the suspended marker.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: kotlin.coroutines.Continuation<*>): Any? =
        (suspend { fragment.onInvestClick(loader) } as Function1<kotlin.coroutines.Continuation<Any?>, Any?>).invoke(completion as kotlin.coroutines.Continuation<Any?>)
}
