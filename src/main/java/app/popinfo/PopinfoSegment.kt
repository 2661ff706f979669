package app.popinfo

import android.content.Context

/**
 * The user's popinfo segments (age, contract flags, birthday). Each value is sent only when it
 * differs from the one sent before: [getUpdatedValue] gives the value to send, or "" when popinfo
 * already has it.
 */
class PopinfoSegment(context: Context) {

    private val sent = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    /** [value] when it differs from the value last given for [key] (then remembered), else "". */
    fun getUpdatedValue(key: SegmentType, value: String): String {
        if (sent.getString(key.segmentName, null) == value) {
            return ""
        }
        sent.edit().putString(key.segmentName, value).apply()
        return value
    }

    /** The segments and the names popinfo knows them by. */
    enum class SegmentType(val segmentName: String) {
        AGE("age"),
        ERA("era"),
        JPBANK_DIRECT("jpbank_direct"),
        JPBANK_DIRECT_PLUS("jpbank_direct_plus"),
        INVESTMENT_TRUST("investment_trust"),
        MORTGAGE("mortgage"),
        FIDO_BIO("fido_bio"),
        OVERDRAFT("overdraft"),
        TRADE_SUSPENSION_JC("trade_suspension_jc"),
        NCODE("ncode"),
        BIRTH_YEAR("200"),
        BIRTH_MONTH("300"),
        BIRTH_DAY("400");
    }

    private companion object {
        const val PREFERENCES = "popinfo_segments"
    }
}
