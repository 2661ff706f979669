/*
 * Fills an ErrorDetailInfo in place from three lookup tables held in this singleton. The error
 * code selects an entry, and that entry's title and message keys select the display strings. The
 * tables must be filled and firebaseAnalyticsHelper assigned before applyErrorDetail runs, or the
 * lookup or the lateinit access throws.
 */
package app.dialog2

import app.analytics.AnalyticsTracker
import java.util.LinkedHashMap

object ErrorMessageResolver {
    lateinit var firebaseAnalyticsHelper: AnalyticsTracker
    val errorCodeMap: MutableMap<String?, ErrorMessageEntry?> =
        LinkedHashMap<String?, ErrorMessageEntry?>()
    val titleMap: MutableMap<String?, String?> = LinkedHashMap<String?, String?>()
    val messageMap: MutableMap<String?, String?> = LinkedHashMap<String?, String?>()

    @JvmStatic
    fun applyErrorDetail(errorInfo: ErrorDetailInfo) {
        var entry = errorCodeMap.get(errorInfo.errorCode)
        // An unknown code falls back to the UNEXPECTED entry, so the caller's errorCode is then
        // overwritten with that entry's code.
        if (entry == null) {
            entry = errorCodeMap.get(ErrorCategory.UNEXPECTED.code())
        }

        errorInfo.errorCode = entry!!.errorCode
        errorInfo.errorPattern = entry.errorPattern

        val title = titleMap.get(entry.titleId)
        // A missing title or message key falls back to the fixed Japanese defaults.
        errorInfo.title =
            if (title != null) title else "エラー"

        val message: String = messageMap.get(entry.messageId)
            ?: "問題が発生しました。アプリまたは端末を再起動してください。"
        errorInfo.message = message
        firebaseAnalyticsHelper.logItemSelection(
            "C001_XmlConfigUtil",
            "createErrorDetailInfo:errorCode[" + errorInfo.errorCode + "]"
        )
    }

    /** The name the screens reach [firebaseAnalyticsHelper] by. */
    @JvmStatic
    fun getAnalyticsHelper(): AnalyticsTracker = firebaseAnalyticsHelper
}
