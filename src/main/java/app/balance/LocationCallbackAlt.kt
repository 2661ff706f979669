/*
 * Gives a Location LiveData its value once a request answers, by casting a success payload, or by
 * reporting an error to the shared handler.
 */
package app.balance

import androidx.lifecycle.MutableLiveData
import handler.ViewHandlerHolder
import jp.pellazo.jp_bank.dc.bankingapp.api.model.ErrorResponse
import jp.pellazo.jp_bank.dc.bankingapp.api.model.Location
import app.factory2.ResponseHandler

class LocationCallbackAlt(private val liveData: MutableLiveData<Location>) : ResponseHandler {

    override fun <T> onSuccess(payload: T) {
        liveData.value = payload as Location
    }

    override fun onError(payload: ErrorResponse) {
        ViewHandlerHolder.errorHandler.handleErrorCode(
            payload.errorCode,
            payload.errorDescription,
            false
        )
        // An empty Location marks the failure for observers.
        liveData.value = Location("")

    }

}
