/*
 * Passes a request's outcome into a LiveData. A success payload is cast to ContentHtml and set, so
 * any other type throws, while an error is reported to the shared error handler.
 */
package app.balance

import androidx.lifecycle.MutableLiveData
import handler.ViewHandlerHolder
import jp.pellazo.jp_bank.dc.bankingapp.api.model.ContentHtml
import jp.pellazo.jp_bank.dc.bankingapp.api.model.ErrorResponse
import app.factory2.ResponseHandler

class ContentHtmlCallback(private val liveData: MutableLiveData<ContentHtml?>) : ResponseHandler {

    override fun <T> onSuccess(payload: T) {
        liveData.value = payload as ContentHtml
    }

    override fun onError(payload: ErrorResponse) {
        ViewHandlerHolder.errorHandler.handleErrorCode(
            payload.errorCode,
            payload.errorDescription,
            false
        )
        // An empty ContentHtml still gives observers a value after a failure.
        liveData.value = ContentHtml("")
    }

}
