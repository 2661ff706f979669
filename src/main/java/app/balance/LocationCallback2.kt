/*
 * Delivers the result of a location request to the LiveData passed in. Success casts the body to
 * Location and stores it. Error shows the error code and description through the shared error
 * handler, then stores a Location built from an empty string so observers still receive a value.
 */
package app.balance

import androidx.lifecycle.MutableLiveData
import app.factory2.ResponseHandler
import handler.ViewHandlerHolder
import jp.pellazo.jp_bank.dc.bankingapp.api.model.ErrorResponse
import jp.pellazo.jp_bank.dc.bankingapp.api.model.Location

class LocationCallback2(
    private val localLocationEntity: MutableLiveData<Location>
) : ResponseHandler {

    override fun onError(res: ErrorResponse) {
        ViewHandlerHolder.errorHandler.showError(res.errorCode, res.errorDescription, false)
        val location = Location("")
        localLocationEntity.value = location
    }

    override fun <T> onSuccess(responseBody: T) {
        val location = responseBody as Location
        localLocationEntity.value = location
    }
}
