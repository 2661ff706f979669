package formatting

import app.text.format.formatDashedCode
import app.text.format.formatSignedYen
import app.text.format.formatYenWithSpace
import app.text.format.keepDigits as keepDigitsOf
import app.text.format.parseLongSafely as parseLongSafelyOf
import app.text.format.replaceIdeographicSpace as replaceIdeographicSpaceOf

// The amount input screen's names for the app's text formatting (app.text.format).

/** The code with dashes, as [formatDashedCode]. */
fun String.dashedCode(): String = formatDashedCode()

/** Only the digits of the text. */
fun String.keepDigits(): String = keepDigitsOf()

/** The number, or 0 when the text is not one. */
fun String.parseLongSafely(): Long = parseLongSafelyOf()

/** Ideographic (full-width) spaces replaced by plain spaces. */
fun String.replaceIdeographicSpace(): String = replaceIdeographicSpaceOf()

/** The amount in yen with its sign, as [formatSignedYen]. */
fun Long.signedYen(): String = formatSignedYen(this)

/** The amount in yen with a space before the unit, as [formatYenWithSpace]. */
fun Long.yenWithSpace(): String = formatYenWithSpace(this)
