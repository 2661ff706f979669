/*
 * Posts the version response to LiveData with postValue, which works from any thread. On error it
 * posts null, replacing the minVersion 0 placeholder.
 */
package app.balance

import androidx.lifecycle.MutableLiveData
import app.factory2.ResponseHandler
import jp.pellazo.jp_bank.dc.bankingapp.api.model.ErrorResponse
import jp.pellazo.jp_bank.dc.bankingapp.api.model.Version

internal class VersionCallback(private val liveData: MutableLiveData<Version?>) : ResponseHandler {

    override fun <T> onSuccess(data: T) {
        // Throws if data is not a Version.
        val item: Version = data as Version
        liveData.postValue(item)
    }

    override fun onError(response: ErrorResponse) {
        liveData.postValue(null)
    }

}
