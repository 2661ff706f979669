/*
 * Posts the debug response to LiveData with postValue, which works from any thread. On error it
 * posts null, replacing any placeholder.
 */
package app.balance

import androidx.lifecycle.MutableLiveData
import app.factory2.ResponseHandler
import jp.pellazo.jp_bank.dc.bankingapp.api.model.Debug
import jp.pellazo.jp_bank.dc.bankingapp.api.model.ErrorResponse

internal class DebugCallback(private val liveData: MutableLiveData<Debug?>) : ResponseHandler {

    override fun <T> onSuccess(data: T) {
        // Throws if data is not a Debug.
        val item: Debug = data as Debug
        liveData.postValue(item)
    }

    override fun onError(response: ErrorResponse) {
        liveData.postValue(null)
    }

}
