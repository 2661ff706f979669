/*
 * Fills a Location LiveData from a request's response. Success casts the payload to Location, so a
 * wrong type throws; failure reports the code to the error handler.
 */
package app.balance

import androidx.lifecycle.MutableLiveData
import handler.ViewHandlerHolder
import jp.pellazo.jp_bank.dc.bankingapp.api.model.ErrorResponse
import jp.pellazo.jp_bank.dc.bankingapp.api.model.Location
import app.factory2.ResponseHandler

class LocationCallback(private val liveData: MutableLiveData<Location>) : ResponseHandler {

    override fun <T> onSuccess(payload: T) {
        liveData.value = payload as Location
    }

    override fun onError(payload: ErrorResponse) {
        ViewHandlerHolder.errorHandler.handleErrorCode(
            payload.errorCode,
            payload.errorDescription,
            false
        )
        // After the error is reported, Location("") still reaches observers.
        liveData.value = Location("")
    }

}
