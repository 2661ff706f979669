/*
 * Feeds a ContentHtml LiveData from a response. On success the payload is cast and set through
 * setValue, which needs the main thread; on error the code is reported first.
 */
package app.balance

import androidx.lifecycle.MutableLiveData
import handler.ViewHandlerHolder
import jp.pellazo.jp_bank.dc.bankingapp.api.model.ContentHtml
import jp.pellazo.jp_bank.dc.bankingapp.api.model.ErrorResponse
import app.factory2.ResponseHandler

class ContentHtmlCallbackAlt(private val liveData: MutableLiveData<ContentHtml?>) : ResponseHandler {

    override fun <T> onSuccess(payload: T) {
        liveData.value = payload as ContentHtml
    }

    override fun onError(payload: ErrorResponse) {
        ViewHandlerHolder.errorHandler.handleErrorCode(
            payload.errorCode,
            payload.errorDescription,
            false
        )
        // Sets ContentHtml("") so waiting observers are not left without a value.
        liveData.value = ContentHtml("")
    }

}
