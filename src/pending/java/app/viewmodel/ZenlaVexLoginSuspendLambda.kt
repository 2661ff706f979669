/*
 * Calls the account funds login endpoint with the cached session id. Then, in a block handed to
 * b0_2.A, it dismisses the loading dialog and either routes the error to ErrorHandler or passes
 * the typed response and true to the view model's fields.
 */
package app.viewmodel

import androidx.activity.b0_2
import androidx.fragment.app.FragmentManager
import app.api.request2.ApiResponse
import app.bank.info.AccountInfoCache
import app.dialog2.ErrorHandler
import app.dialog2.LoadingDialog
import app.text.format.ApiEndpoint
import coroutines.CoroutineScopes
import dispatching.AppDispatchers
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetZenlaVexLoginResponse
import jp.pellazo.jp_bank.dc.bankingapp.viewmodel.AccountsFundsLoginViewModel

/**
 * Requests the account funds login data and publishes the result on the view model.
 */
suspend fun zenlaVexLogin(model: AccountsFundsLoginViewModel, loading: LoadingDialog, manager: FragmentManager) {
    // The call suspends here, and its result is cast to ApiResponse, so any other type throws
    // ClassCastException.
    val response = model.repository.execute2(
        ApiEndpoint.GET_ACCOUNT_FUNDS_LOGIN_API,
        mapOf("account_id" to AccountInfoCache.instance.session.id, "bank_processing_number" to "")
    ) as ApiResponse

    b0_2.A(CoroutineScopes(AppDispatchers.IO)) {
        loading.dismissLoading()

        if (response.hasError()) {
            //handle error
            val errorHandler = ErrorHandler(manager)
            // Relies on error being non-null whenever hasError() reports true.
            errorHandler.handleError(model, response.error!!)
        } else  { // success
            response.let { res ->
                val data = res.data as GetZenlaVexLoginResponse
                model.zenlaVexLoginResponse.k(data)
                model.isLoading32.k(true)
            }
        }
    }
}
