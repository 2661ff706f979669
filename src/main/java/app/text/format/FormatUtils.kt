/*
 * Converts numbers and strings to display or API text (yen amounts, postal codes, digit-only
 * dates, dashed codes, kana) and parses strings back to Int or Long, mostly falling back to zero.
 * Most string helpers are String extensions. The FormatUtils object re-exposes each helper under
 * one or more static names, first turning null into "" with orEmpty so the extensions never
 * receive null. All amount formatters share String.format("%,d"), so grouping follows the default
 * locale; the span variants wrap the same text and shrink only its first character. No state is
 * shared, so the functions can be called in any order.
 */
package app.text.format

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import app.analytics.CrashLogger
import java.text.NumberFormat
import java.text.ParseException

/**
 * Format raw number as yen amount with space: "￥ 123"
 */
fun formatYenWithSpace(value: Long): String {
    // With "%,d", 1234567 gives "￥ 1,234,567" in a locale whose grouping separator is ','; a
    // negative value keeps its sign after the symbol, so -500 gives "￥ -500".
    return String.format("%,d", value).let { "\uFFE5 $it" }
}

/** Append a trailing "/" unless the string already ends with one; an empty string gives "/". */
fun String.ensureTrailingSlash(): String =
    if (!endsWith("/")) "$this/" else this

/**
 * Pad postal code to 7 characters with leading zeros.
 */
fun String.padPostalCode(): String {
    // isBlank also covers whitespace-only input, which returns "" rather than padded spaces.
    if (isBlank()) return ""
    // Strings of 7 or more characters come back unchanged, never truncated.
    if (length >= 7) return this

    val sb = StringBuilder()
    // Padding counts characters, not digits: "12345" gets 7 - 5 = 2 zeros and becomes "0012345".
    repeat(7 - length) { sb.append("0") }
    sb.append(this)
    return sb.toString()
}

/** Convert a date written with 年/月/日 to yyyyMMdd digits, or "" if it has no three parts. */
fun String.japaneseDateToDigits(): String {
    if (isBlank()) return ""
    // Splitting on any of the three markers leaves an empty piece after the final 日; the filter
    // drops it so a complete date yields exactly three parts.
    val parts = split("[年月日]".toRegex())
        .filter { it.isNotBlank() }
    if (parts.size != 3) return ""
    // toInt throws NumberFormatException if a part holds anything but an integer, and nothing here
    // catches it.
    var year = parts[0].toInt()
    var month = parts[1].toInt()
    var day = parts[2].toInt()
    val sb = StringBuilder()
    sb.append(year)
    // The year is appended without padding, while month and day get one leading zero below 10:
    // month 3 becomes "03" and month 12 stays "12".
    if (month < 10) sb.append("0").append(month) else sb.append(month)
    if (day < 10) sb.append("0").append(day) else sb.append(day)
    return sb.toString()
}
/**
 * Null or "" gives "0"; otherwise a round trip through Long drops leading zeros ("0012" gives
 * "12") and throws on non-numeric or overflowing input.
 */
fun normalizeNumber(numericStr: String?): String =
    if (numericStr.isNullOrEmpty()) "0"
    else numericStr.toLong().toString()

/**
 * Insert " - " before the 5th and 9th characters: NNNN - NNNN - N…
 */
fun String.formatSplitByFours(): String {
    // count is the index of the current character, so the separator lands before indices 4 and 8
    // only: "123456789012" gives "1234 - 5678 - 9012", a 16-character input gives "1234 - 5678 -
    // 90123456", and input of 4 or fewer characters is returned unchanged.
    var cell = ""
    var count = 0
    for (character in this) {
        if (count == 4 || count == 8) {
            cell = "$cell - $character"
        } else {
            cell = "$cell$character"
        }
        count++
    }
    return cell
}
/**
 * Insert " - " after the first five characters and drop the zeros
 * that directly follow it.
 */
fun String.formatDashedCode(): String {
    var cell = ""
    var count = 0
    // hasSeenZero is true while the run of zeros right after the dash is still being skipped; the
    // first non-zero character clears it, and later zeros are kept.
    var hasSeenZero = false
    for (character in this) {
        // The dash is added only once a sixth character exists, so input of 5 or fewer characters
        // is unchanged. Example: "12345007" gives "12345 - 7", "123451020" gives "12345 - 1020",
        // and "1234500" gives "12345 - " because every trailing character is a skipped zero.
        if (count == 5) {
            cell = "$cell - "
            if (character == '0') {
                hasSeenZero = true
            } else {
                cell = "$cell$character"
            }
        } else if (count > 5) {
            if (!hasSeenZero) cell = "$cell$character"
            else if (character != '0') {
                cell = "$cell$character"
                hasSeenZero = false
            }
        } else {
            cell = "$cell$character"
        }
        count++
    }
    return cell
}

/**
 * Replace leading and trailing parentheses (half- or full-width) with
 * full-width '（' / '）'.
 */
fun wrapInFullWidthParens(value: String?): String {
    // Null becomes an empty buffer, and empty input is returned as "".
    var result = StringBuffer(value ?: "")
    if (result.isNotEmpty() && (result.first() == '(' || result.first() == '\uFF08')) {
        // At most one opening parenthesis is removed, whether half-width '(' or full-width '（'.
        result = result.replace(0, 1, "")
    }
    if (result.isNotEmpty() && (result.last() == ')' || result.last() == '\uFF09')) {
        // At most one closing parenthesis is removed, whether half-width ')' or full-width '）'.
        result = result.replace(result.length - 1, result.length, "")
    }
    // The check runs after stripping, so "()" becomes empty and yields "" rather than "（）";
    // "(abc)" and "abc" both give "（abc）".
    if (result.isNotEmpty()) {
        result.insert(0, '\uFF08')
        result.append('\uFF09')
    }
    return result.toString()
}
/**
 * Format a 7-digit postal code as: 〒 NNN - NNNN
 */
fun String.formatPostalMark(): String {
    // Any length other than 7 yields only the mark. Digits are not checked, so "1234567" gives "〒
    // 123 - 4567" and any 7 characters split the same way.
    if (length != 7) return "〒"
    val fringe = substring(0, 3)
    val threshold = substring(3)
    return "${'〒'.toString()} $fringe - $threshold"
}
/**
 * Replace full-width (ideographic) space U+3000 with ASCII space.
 */
fun String.replaceIdeographicSpace(): String = replace("\u3000", " ")
/**
 * Replace each character that matches an [MPNInquiryState] value with the
 * kana assigned to that entry; other characters are kept.
 */
fun String.romajiToKana(): String {
    var result = ""
    for (character in toCharArray()) {
        var mappedvalue: String? = null

        // Each character is compared as a one-character string against every MPNInquiryState
        // value; the first entry whose value matches is used, and null means no entry matched.
        val scalarvalue = MPNInquiryState.values().firstOrNull { it.value == character.toString() }

        // Every listed entry maps to its own kana. An entry not listed falls to else and yields
        // its own value, which equals the character, so that character is kept as is.
        when(scalarvalue) {
            MPNInquiryState.Rm -> { mappedvalue = "あ"; }

            MPNInquiryState.Rp -> { mappedvalue = "い";}

            MPNInquiryState.Rr -> {mappedvalue = "う"; }

            MPNInquiryState.Ws -> {mappedvalue = "え"; }

            MPNInquiryState.Sc -> {mappedvalue = "お"; }

            MPNInquiryState.St -> { mappedvalue = "つ"; }

            MPNInquiryState.Sy -> { mappedvalue = "や"; }

            MPNInquiryState.Su -> { mappedvalue = "ゆ"; }

            MPNInquiryState.Sh -> { mappedvalue = "よ"; }

            MPNInquiryState.Sk -> { mappedvalue = "わ"; }

            MPNInquiryState.Sn -> { mappedvalue = "ア"; }

            MPNInquiryState.Se -> { mappedvalue = "イ"; }

            MPNInquiryState.Sw -> { mappedvalue = "ウ"; }

            MPNInquiryState.Sq -> { mappedvalue = "エ"; }

            MPNInquiryState.Si -> { mappedvalue = "オ"; }

            MPNInquiryState.Sans -> { mappedvalue = "カ"; }

            MPNInquiryState.Sell -> { mappedvalue = "ク"; }

            MPNInquiryState.Senn -> { mappedvalue = "ケ"; }

            MPNInquiryState.Sann -> { mappedvalue = "シ"; }

            MPNInquiryState.Sro -> { mappedvalue = "ス"; }

            MPNInquiryState.Sri -> { mappedvalue = "ツ"; }

            MPNInquiryState.Sn2 -> { mappedvalue = "ト"; }

            MPNInquiryState.Sm -> { mappedvalue = "ヌ"; }

            MPNInquiryState.Srr -> { mappedvalue = "ハ"; }

            MPNInquiryState.Sxro -> { mappedvalue = "ヒ"; }

            MPNInquiryState.Ss -> { mappedvalue = "フ"; }

            MPNInquiryState.Sx -> { mappedvalue = "ヘ"; }

            MPNInquiryState.Sz -> { mappedvalue = "ホ"; }

            MPNInquiryState.Sp3 -> { mappedvalue = "プ"; }

            MPNInquiryState.Sm3 -> { mappedvalue = "ム"; }

            MPNInquiryState.St2 -> { mappedvalue = "ヤ"; }

            MPNInquiryState.Sp2 -> { mappedvalue = "ユ"; }

            MPNInquiryState.Sx2 -> { mappedvalue = "ヨ"; }

            MPNInquiryState.Sw2 -> { mappedvalue = "ラ"; }

            MPNInquiryState.Sb -> { mappedvalue = "リ"; }

            MPNInquiryState.Sv -> { mappedvalue = "ル"; }

            MPNInquiryState.Sv3 -> { mappedvalue = "レ"; }

            MPNInquiryState.Sgl -> { mappedvalue = "ロ"; }

            MPNInquiryState.Sx3 -> { mappedvalue = "ワ"; }

            else -> { mappedvalue = scalarvalue?.value;   }

        }


        // The mapped kana is appended when present; otherwise the original character is, so
        // unmatched characters pass through unchanged.
        result = "${StringBuilder(result)
            .append( mappedvalue ?: character.toString())
            .toString()}"
    }
    return result
}
/**
 * Pad string to 13 characters by inserting '0' characters before position 6 (0-indexed 5).
 */
fun String.padToThirteenDigits(): String {
    // Only lengths 6 to 12 are padded; shorter or already long strings are returned unchanged.
    if (length >= 13 || length < 6) return this

    val sb = StringBuilder()
    for (i in indices) {
        // Zeros go between the fifth and sixth characters: "123456789" (9 characters) gets 13 - 9
        // = 4 zeros and becomes "1234500006789".
        if (i == 5) {
            // Insert zeros so total length becomes 13
            val missing = 13 - length
            repeat(missing) { sb.append('0') }
        }
        sb.append(this[i])
    }
    return sb.toString()
}
/**
 * Convert string to Long, returning 0L if empty/null.
 */
fun parseLongOrZero(value: String?): Long {
    // Only null or "" gives 0; any other non-numeric or overflowing text makes toLong throw,
    // unlike parseLongSafely.
    if (value.isNullOrEmpty()) return 0L
    return value.toLong()
}
/** Strip any non-digit characters from a string. */
fun String.keepDigits(): String = filter { it.isDigit() }

/** Parse a locale-formatted number string, returning 0L on failure. */
fun String.parseLocalizedLong(): Long =
    try {
        // The default-locale NumberFormat reads the longest number at the start and ignores the
        // rest, so "1,234円" gives 1234 with ',' grouping. toLong then truncates any fraction, so
        // "12.7" gives 12.
        NumberFormat.getInstance().parse(this)?.toLong() ?: 0L
    } catch (e: NumberFormatException) {
        // Only a NumberFormatException is reported to CrashLogger before returning 0.
        CrashLogger.recordException(e)
        0L
    } catch (e: ParseException) {
        0L
    }

/** Format signed yen: "- ￥ 1,234,567" or "￥ 1,234,567" */

fun formatSignedYen(value: Long): String =
    if (value < 0) "- \uFFE5 ${String.format("%,d", Math.abs(value))}"
    else "\uFFE5 ${String.format("%,d", value)}"

/**
 * Format raw long as yen string: ￥1,234
 */
fun formatYen(value: Long): String {
    // Unlike formatYenWithSpace, there is no space after the symbol, and a negative value gives
    // "￥-1,234".
    return "\uFFE5${String.format("%,d", value)}"
}

/**
 * Format long with thousands separator (no symbol): 1,234
 */
fun formatGroupedCount(value: Long): String {
    // The grouping separator comes from the default locale, like the other "%,d" formatters here.
    return String.format("%,d", value)
}

/**
 * Yen amount with thousands separator (￥1,234) where the symbol,
 * the first character, is rendered at 87.5 % size.
 *
 * Usage in a TextView:
 *   textView.text = formatYenSmallSymbol(amount)
 */
fun formatYenSmallSymbol(value: Long): SpannableStringBuilder {
    val formatted = "\uFFE5${String.format("%,d", value)}"
    val spanned = SpannableStringBuilder(formatted)
    // The symbol is the very first character (index 0)
    spanned.setSpan(
        RelativeSizeSpan(0.875f),
        0, 1,
        Spannable.SPAN_EXCLUSIVE_INCLUSIVE
    )
    return spanned
}

/**
 * Signed yen amount ("- ￥1,234" or "￥1,234") whose first character
 * ('-' for negative amounts, '￥' otherwise) is rendered at [signRatio] size.
 *
 * @param value      amount (may be negative)
 * @param signRatio  scale ratio for the first character
 */
fun formatSignedYenSpan(value: Long, signRatio: Float): SpannableStringBuilder {
    // In the negative branch the span covers only '-', leaving the space and '￥' at full size.
    // Neither branch puts a space between '￥' and the digits, unlike formatSignedYen.
    return if (value < 0) {
        val abs = Math.abs(value)
        val formatted = "- \uFFE5${String.format("%,d", abs)}"
        val spanned = SpannableStringBuilder(formatted)
        spanned.setSpan(
            RelativeSizeSpan(signRatio),
            0, 1,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        spanned
    } else {
        val formatted = "\uFFE5${String.format("%,d", value)}"
        val spanned = SpannableStringBuilder(formatted)
        spanned.setSpan(
            RelativeSizeSpan(signRatio),
            0, 1,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        spanned
    }
}

/**
 * runCatching turns any failure into 0: blank, non-numeric, padded with spaces such as " 12", or
 * out of Int range.
 */
fun String.parseIntOrZero(): Int = runCatching { toInt() }.getOrElse { 0 }
/**
 * Same fallback as parseIntOrZero, but for Long range; values beyond Long also give 0L.
 */
fun String.parseLongSafely(): Long = runCatching { toLong() }.getOrElse { 0L }

/** The functions above under the names that callers use as `FormatUtils.x(...)`. */
object FormatUtils {
    @JvmStatic fun formatYenWithSpace(value: Long): String = app.text.format.formatYenWithSpace(value)
    @JvmStatic fun ensureTrailingSlash(value: String): String = value.ensureTrailingSlash()
    /**
     * Null is turned into "", which padPostalCode then returns as "".
     */
    @JvmStatic fun padPostalCode(value: String?): String = value.orEmpty().padPostalCode()
    @JvmStatic fun japaneseDateToDigits(value: String?): String = value.orEmpty().japaneseDateToDigits()
    /**
     * Same result as japaneseDateToDigits, including the exception on non-numeric parts.
     */
    @JvmStatic fun toApiDate(value: String?): String = japaneseDateToDigits(value)
    @JvmStatic fun normalizeNumber(value: String?): String = app.text.format.normalizeNumber(value)
    @JvmStatic fun formatSplitByFours(value: String?): String = value.orEmpty().formatSplitByFours()
    @JvmStatic fun formatDashedCode(value: String?): String = value.orEmpty().formatDashedCode()
    /**
     * formatAccountNumber, formatAccountId, formatBranchName and format all return exactly what
     * formatDashedCode returns.
     */
    @JvmStatic fun formatAccountNumber(value: String?): String = formatDashedCode(value)
    @JvmStatic fun formatAccountId(value: String?): String = formatDashedCode(value)
    @JvmStatic fun formatBranchName(value: String?): String = formatDashedCode(value)
    @JvmStatic fun format(value: String?): String = formatDashedCode(value)
    @JvmStatic fun wrapInFullWidthParens(value: String?): String = app.text.format.wrapInFullWidthParens(value)
    @JvmStatic fun formatPostalMark(value: String?): String = value.orEmpty().formatPostalMark()
    @JvmStatic fun replaceIdeographicSpace(value: String?): String = value.orEmpty().replaceIdeographicSpace()
    /**
     * clearFullSpaceCode, formatName and toDisplayText only replace U+3000 with a space; they do
     * no other normalisation.
     */
    @JvmStatic fun clearFullSpaceCode(value: String?): String = replaceIdeographicSpace(value)
    @JvmStatic fun formatName(value: String?): String = replaceIdeographicSpace(value)
    @JvmStatic fun toDisplayText(value: String?): String = replaceIdeographicSpace(value)
    @JvmStatic fun romajiToKana(value: String?): String = value.orEmpty().romajiToKana()
    @JvmStatic fun padToThirteenDigits(value: String?): String = value.orEmpty().padToThirteenDigits()
    @JvmStatic fun parseLongOrZero(value: String?): Long = app.text.format.parseLongOrZero(value)
    @JvmStatic fun keepDigits(value: String?): String = value.orEmpty().keepDigits()
    /**
     * removeFormat, normalizeAmount and toPlainNumber all return the digits-only string, which can
     * be "".
     */
    @JvmStatic fun removeFormat(value: String?): String = keepDigits(value)
    @JvmStatic fun normalizeAmount(value: String?): String = keepDigits(value)
    @JvmStatic fun toPlainNumber(value: String?): String = keepDigits(value)
    /**
     * Non-digits are stripped first, so "￥1,234" gives 1234. A leading '-' is dropped too, so
     * "-500" gives 500, and more than the digits Long can hold gives 0.
     */
    @JvmStatic fun parseAmount(value: String?): Long = keepDigits(value).parseLongSafely()
    @JvmStatic fun parseLocalizedLong(value: String?): Long = value.orEmpty().parseLocalizedLong()
    @JvmStatic fun formatSignedYen(value: Long): String = app.text.format.formatSignedYen(value)
    @JvmStatic fun formatYen(value: Long): String = app.text.format.formatYen(value)
    /**
     * These two names use the no-space style, "￥1,234".
     */
    @JvmStatic fun formatAmount(value: Long): String = formatYen(value)
    @JvmStatic fun formatAmountText(value: Long): String = formatYen(value)
    /**
     * These five names all use the spaced style, "￥ 1,234".
     */
    @JvmStatic fun formatBalance(value: Long): String = formatYenWithSpace(value)
    @JvmStatic fun formatLimitAmount(value: Long): String = formatYenWithSpace(value)
    @JvmStatic fun formatYenAmount(value: Long): String = formatYenWithSpace(value)
    @JvmStatic fun formatAmountWithUnit(value: Long): String = formatYenWithSpace(value)
    @JvmStatic fun formatYenWithSpaceSeparator(value: Long): String = formatYenWithSpace(value)
    @JvmStatic fun formatGroupedCount(value: Long): String = app.text.format.formatGroupedCount(value)
    /**
     * All of these names produce grouped digits with no currency symbol.
     */
    @JvmStatic fun groupedCount(value: Long): String = formatGroupedCount(value)
    @JvmStatic fun formatComma(value: Long): String = formatGroupedCount(value)
    @JvmStatic fun formatNumber(value: Long): String = formatGroupedCount(value)
    /**
     * [formatNumber] for an amount kept as a string (a cached field); separators are dropped and
     * no digits count as 0.
     */
    @JvmStatic fun formatNumber(value: String?): String = formatGroupedCount(parseAmount(value))
    @JvmStatic fun formatWithComma(value: Long): String = formatGroupedCount(value)
    /**
     * The returned builder is a new instance on each call, so callers may add further spans to it.
     */
    @JvmStatic fun formatYenSmallSymbol(value: Long): SpannableStringBuilder = app.text.format.formatYenSmallSymbol(value)
    @JvmStatic fun formatSignedYenSpan(value: Long, signRatio: Float): SpannableStringBuilder =
        app.text.format.formatSignedYenSpan(value, signRatio)
    /**
     * Null and non-numeric input both give 0, since null is first turned into "".
     */
    @JvmStatic fun parseIntOrZero(value: String?): Int = value.orEmpty().parseIntOrZero()
    @JvmStatic fun parseIntSafely(value: String?): Int = parseIntOrZero(value)
    @JvmStatic fun toInt(value: String?): Int = parseIntOrZero(value)
    @JvmStatic fun toNumber(value: String?): Int = parseIntOrZero(value)
    /**
     * These names all share parseLongSafely's fallback of 0L for null, non-numeric or overflowing
     * input.
     */
    @JvmStatic fun parseLongSafely(value: String?): Long = value.orEmpty().parseLongSafely()
    @JvmStatic fun parseLong(value: String?): Long = parseLongSafely(value)
    @JvmStatic fun toAmount(value: String?): Long = parseLongSafely(value)
    @JvmStatic fun toLongSafely(value: String?): Long = parseLongSafely(value)
    @JvmStatic fun toLongValue(value: String?): Long = parseLongSafely(value)
}
