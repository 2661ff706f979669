/*
 * Sets the received ContentHtml on success. On error it calls showError with true and sets empty
 * ContentHtml, so observers always get a value. Both paths assign value directly, so they need the
 * main thread.
 */
package app.balance

import androidx.lifecycle.MutableLiveData
import app.factory2.ResponseHandler
import handler.ViewHandlerHolder
import jp.pellazo.jp_bank.dc.bankingapp.api.model.ContentHtml
import jp.pellazo.jp_bank.dc.bankingapp.api.model.ErrorResponse

internal class HtmlCallback(private val liveData: MutableLiveData<ContentHtml?>) : ResponseHandler {

    override fun <T> onSuccess(data: T) {
        liveData.value = data as ContentHtml
    }

    override fun onError(response: ErrorResponse) {
        ViewHandlerHolder.errorHandler.showError(response.errorCode, response.errorDescription, true)
        liveData.value = ContentHtml("")
    }
}
