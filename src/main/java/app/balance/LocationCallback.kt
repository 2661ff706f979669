package app.balance
import androidx.lifecycle.s_2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.k
import handler.ViewHandlerHolder
import jp.pellazo.jp_bank.dc.bankingapp.api.model.ErrorResponse
import jp.pellazo.jp_bank.dc.bankingapp.api.model.Location
import app.factory2.ResponseHandler

class LocationCallback(private val liveData: s_2<Location>) : ResponseHandler {

    override fun <T> onSuccess(payload: T) {
        // Throws ClassCastException unless the payload is a Location.
        liveData.k(payload as Location)
    }

    override fun onError(payload: ErrorResponse) {
        ViewHandlerHolder.errorHandler.handleErrorCode(
            payload.errorCode,
            payload.errorDescription,
            false
        )
        // Posts an empty Location so that observers waiting on liveData are not left without a
        // value.
        liveData.k(Location(""))
    }

}
