package app.util

import android.content.Context
import com.squareup.moshi.Moshi
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.api.model.ErrorResponse

/**
 * Turns what a failed content request gives back into the app's ErrorResponse: the server's error
 * body when it is one, else the text that the content is unavailable.
 */
class ErrorUtil(val context: Context) {

    /** The text shown when a terms or content page can't be had. */
    fun unavailableMessage(): String = context.getString(R.string.error_msg_unavailableJsonRegTerm)

    fun getErrorDescription(): String = unavailableMessage()

    /**
     * Reads an error body (title, detail, error, error_description, error_code, ...). A body that
     * is not such JSON gives an ErrorResponse whose description is the unavailable text.
     */
    fun errorResponse(errorBody: String): ErrorResponse {
        val parsed = try {
            Moshi.Builder().build().adapter(ErrorResponse::class.java).fromJson(errorBody)
        } catch (e: Exception) {
            null
        }
        return parsed ?: ErrorResponse(errorDescription = unavailableMessage())
    }
}
