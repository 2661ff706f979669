/*
 * Formats and checks Japanese text and number strings: zero padding, code/number normalization, a
 * weighted check digit, kanji numerals, branch labels, and character checks for Shift_JIS width,
 * emoji and full-width katakana. Each method is a stateless function of its arguments. concat2 is
 * the shared joiner behind join, concat, joinWithDash and formatBranchName, and isValidKanaName
 * delegates to isKatakanaWithSymbols. normalizeNumber returns a three-character code ending in 8
 * or 9 followed by seven digits, which is the shape withCheckDigit reads: the first two characters
 * and the last character of its first argument. shortUrlLabel cuts the query and keeps the last
 * two path segments of an http URL.
 */
package app.text.format

import java.nio.charset.Charset
import java.util.regex.Pattern

object JapaneseTextUtil {

    /* null 以外の文字列をすべて連結 */
    fun concat2(vararg ss: String?): String {
        // Null entries are skipped rather than appended as "null"; an empty or all-null argument
        // list gives "".
        val builder = StringBuilder()
        for (s in ss) {
            if (s != null) {
                builder.append(s)
            }
        }
        return builder.toString()
    }

    /* 「012」-> 「〇一二」 */
    fun toKanjiNumerals(text: String): String =
        buildString { for (ch in text) append(kanjiDigits[ch] ?: ch) }

    /* 数字の文字列を数値化（null の場合は null）　*/
    fun parseLongOrNull(text: String?): Long? {
        // Non-null text must be a valid decimal long; anything else, including "", makes toLong
        // throw NumberFormatException.
        return if (text == null) null else text.toLong()
    }

    /* 先頭を 5 桁、後ろを 8 桁に 0 埋めして連結 */
    fun joinZeroPadded(prefix: String, number: String): String {
        val builder = StringBuilder()
        var paddedPrefix = prefix
        // Only shorter values are padded, and longer ones are kept whole, so the result can exceed
        // 13 characters. Example: prefix "12" and number "345" give "00012" + "00000345" =
        // "0001200000345".
        if (paddedPrefix.length < 5) {
            val zeros = StringBuilder()
            for (i in paddedPrefix.length until 5) {
                zeros.append("0")
            }
            paddedPrefix = zeros.toString() + paddedPrefix
        }
        builder.append(paddedPrefix)
        var paddedNumber = number
        // Same left padding, to eight characters, for the number part.
        if (paddedNumber.length < 8) {
            val zeros = StringBuilder()
            for (i in paddedNumber.length until 8) {
                zeros.append("0")
            }
            paddedNumber = zeros.toString() + paddedNumber
        }
        return builder.append(paddedNumber).toString()
    }

    /* 「-」区切りの記号・番号を 3 桁 + 7 桁の形式に変換 */
    fun normalizeNumber(text: String): String {
        // For non-empty input, the formatted text must split into at least two parts, and the
        // first part needs at least three characters, because cd[1] and cd1[0..2] are read without
        // checks.
        if (text == "") return ""

        var checkedAccount = ""
        var number = ""

        val cd = FormatUtils.formatDashedCode(text).split("-")
        // Spaces are removed after the split, so the length tests below count only the remaining
        // characters.
        val cd1 = cd[0].replace(" ", "")
        val cd2 = cd[1].replace(" ", "")
        // An eight-character second part with a first part starting with 1: the code is characters
        // 2 and 3 plus "8", and the last character is dropped. Example: "12345" and "12345671"
        // give "238" + "1234567" = "2381234567".
        if (cd2.length == 8 && cd1[0].toString() == "1") {
            checkedAccount = cd1[1].toString() + cd1[2].toString() + "8"
            number = cd2.substring(0, cd2.length - 1)
        } else if (cd2.length <= 7 && cd1[0].toString() == "1") {
            checkedAccount = cd1[1].toString() + cd1[2].toString() + "8"
            number = cd2.substring(0, cd2.length - 1)
            while (number.length < 7) {
                number = "0$number"
            }
        } else if (cd1[0].toString() == "0" && cd2.length <= 6) {
            checkedAccount = cd1[1].toString() + cd1[2].toString() + "9"
            number = cd2
            while (number.length < 7) {
                number = "0$number"
            }
        }

        // Input matching no branch, such as a first part starting with 2, returns "" because both
        // pieces stay empty.
        return checkedAccount + number
    }

    /* 先頭 3 桁を漢数字にして「〇〇〇店 - 残り」の形式にする */
    fun formatBranchName(text: String): String =
        if (text.length < 4) ""
        else concat2(
            toKanjiNumerals(text.substring(0, 3)),
            "店", " - ", text.substring(3)
        )

    /* 口座番号の先頭の「0」を除いて表示する（ロック有り照会の表示名と同じ形） */
    fun formatAccountNumber(text: String): String = text.trimStart('0')

    /* チェックディジット付加 */
    fun withCheckDigit(checkedAccount: String, accountNumber: String): String {
        // The result is a prefix (lead digit, two code characters, the check digit at index 3,
        // then 0) followed by the account part. The check digit is written last, after the
        // weighted sum over a provisional copy.
        val checkedAccountBuilder = java.lang.StringBuilder()
        val str1 = checkedAccount.substring(checkedAccount.length - 1, checkedAccount.length)
        // A code ending in 8 gets lead digit 1 and a trailing 1 on the account. A code ending in 9
        // gets lead 0 and a leading 0. Any other ending gets neither, which leaves a
        // four-character prefix.
        if ("8" == str1) {
            checkedAccountBuilder.append("1")
        } else if ("9" == str1) {
            checkedAccountBuilder.append("0")
        }
        // Only the first two characters of checkedAccount are used, so it needs at least two.
        val str3 = checkedAccount.substring(0, 2)
        checkedAccountBuilder.append(str3)
        checkedAccountBuilder.append("00")
        val acNo = java.lang.StringBuilder()
        if ("9" == str1) {
            acNo.append("0")
        }
        // Left-pads accountNumber to seven digits. A longer number is not cut, so copy can grow
        // past the 13 weights.
        for (i in 0 until (7 - accountNumber.length)) {
            acNo.append("0")
        }
        acNo.append(accountNumber)
        if ("8" == str1) {
            acNo.append("1")
        }

        // copy joins the provisional prefix, which has 0 at index 3, with the account part. Each
        // character must be a decimal digit for parseInt.
        val copy = StringBuffer((checkedAccountBuilder.toString() + acNo.toString()))

        var resultCheckedAccount: Int = 0
        // Weights line up with copy by index, and index 3 (the check-digit slot) is skipped.
        val multipliers = intArrayOf(1, 3, 2, 9, 3, 2, 1, 3, 2, 1, 3, 2, 1)
        for (i in 0 until copy.length) {
            if (i != 3) {
                val multiplier = multipliers.get(i)

                val intVal = Integer.parseInt(copy.substring(i, i + 1), 10) * multiplier
                // Only weight-2 products have their two digits summed; weight-3 and weight-9
                // products such as 18 are added whole.
                resultCheckedAccount +=
                    if ((multipliers.get(i)) == 2) { // 掛け算2の場合
                        (intVal / 10) + (intVal % 10) // 十の位と一の位を足す
                    } else {
                        intVal
                    }
            }
        }

        // Example: "238" and "1234567" give copy "1230012345671". The terms
        // 1,6,6,0,2,2,9,8,5,18,5,1 sum to 63, so index 3 becomes 3 and the result is
        // "1233012345671".
        checkedAccountBuilder.replace(3, 4, "${resultCheckedAccount % 10}")

        return checkedAccountBuilder.toString() + acNo.toString()
    }

    /**
     * 数字から漢数字への対応表
     */
    @JvmField val kanjiDigits = mapOf(
        '0' to "〇", '1' to "一", '2' to "二", '3' to "三", '4' to "四",
        '5' to "五", '6' to "六", '7' to "七", '8' to "八", '9' to "九"
    )

    /**
     * 絵文字、または SJIS で 1 バイトになる文字（半角文字）を含んでいれば true
     */
    fun hasUnsupportedChars(text: String): Boolean {
        // The charset is looked up on every call; Charset.forName throws if the name is
        // unsupported.
        val charset = Charset.forName("SJIS")
        // Iterates code points, so a surrogate pair arrives as one value and the emoji ranges
        // above U+FFFF can match.
        for (codePoint in text.codePoints()) {
            when (codePoint) {
                // 絵文字チェック
                in 0x2700..0x27BF,
                in 0x1F650..0x1F67F,
                in 0x1F600..0x1F64F,
                in 0x2600..0x26FF,
                in 0x1F300..0x1F5FF,
                in 0x1F900..0x1F9FF,
                in 0x1FA70..0x1FAFF,
                in 0x1F680..0x1F6FF -> return true

                else -> {
                    // SJIS で 1 バイトになるか確認
                    val chars = Character.toChars(codePoint)
                    // A supplementary code point yields two chars and skips the width test, so
                    // outside the listed ranges it is never flagged.
                    if (chars.size == 1) {
                        // サロゲートペア以外の文字のみを対象にする
                        val str = chars[0].toString()
                        val bytes = str.toByteArray(charset)
                        // One Shift_JIS byte marks a half-width character such as ASCII or
                        // half-width katakana; full-width characters encode to two bytes.
                        if (bytes.size == 1) {
                            return true
                        }
                    }
                }
            }
        }
        // No emoji and no single-byte character was found; empty text also returns false.
        return false
    }

    /**
     * 全角カタカナ・全角英数字のみで構成されていれば true（空文字も true）
     *
     * @param value 確認対象文字列
     */
    fun isKatakana(value: String): Boolean {
        // Empty text is accepted before the regex, which needs at least one character.
        if (value.isEmpty()) return true

        // The pattern is compiled on each call. It allows full-width katakana including small and
        // voiced forms, the voiced sound marks, the long vowel mark, corner brackets, and
        // full-width a–z, A–Z and 0–9. Hiragana and half-width characters fail.
        val regex = Pattern.compile(
            "^(" +
                    "[アイウエオカキクケコサシスセソタチツテトナニヌネノハヒフヘホマミムメモヤユヨラリルレロワヲンガギグゲ" +
                    "ゴザジズゼゾダヂヅデドバビブベボパピプペポヴァィゥェォャュョッヮヰヱヵヶ\u309b\u309c\u30fc\u300c\u300d" +
                    "]" +
                    "|[ａ-ｚ]|[Ａ-Ｚ]|[０-９]" +
                    ")+$"
        )
        // matches() tests the whole string, so a single character outside the set makes the result
        // false.
        return regex.matcher(value).matches()
    }

    /**
     * 全角カタカナ・全角英数字・一部の全角記号のみで構成されていれば true（空文字も true）
     */
    fun isKatakanaWithSymbols(value: String): Boolean {
        if (value.isEmpty()) return true

        // Same set as isKatakana plus the full-width space and several full-width punctuation
        // marks: comma, period, dashes, slash, parentheses and yen sign.
        val regex = Pattern.compile(
            "^(" +
                    "[アイウエオカキクケコサシスセソタチツテトナニヌネノハヒフヘホマミムメモヤユヨラリルレロワヲンガギグゲ" +
                    "ゴザジズゼゾダヂヅデドバビブベボパピプペポヴァィゥェォャュョッヮヰヱヵヶ\u309b\u309c\u30fc\u300c\u300d" +
                    "\u3000\uff0c\uff0e\u2015\u2010\uff0f\uff08\uff09\uff0d\uffe5" +
                    "]" +
                    "|[ａ-ｚ]|[Ａ-Ｚ]|[０-９]" +
                    ")+$"
        )
        return regex.matcher(value).matches()
    }

    /* URL を短いラベルに変換 */
    fun shortUrlLabel(url: String?): String =
        if (url == null) "null"
        else if (url.startsWith("data:text/html;")) "local html file"
        else {
            // クエリ部分を除去
            val str1 = url.split("?").first()

            // http の場合は末尾 2 つのパス要素のみにする
            if (str1.startsWith("http")) str1.split("/").let { it[it.size - 2] + "/" + it[it.size - 1] }
            else str1
        }

    /* 2 つの文字列を " - " で連結 */
    fun joinWithDash(text1: String, text2: String): String = concat2(text1, " - ", text2)

    /** [concat2] under the name the payback screen calls. */
    fun join(vararg ss: String?): String = concat2(*ss)

    /** [isKatakanaWithSymbols] under the name the remittee kana-name check calls. */
    fun isValidKanaName(value: String): Boolean = isKatakanaWithSymbols(value)

    /** [concat2] under the name the remit and history screens call. */
    @JvmStatic
    fun concat(vararg ss: String?): String = concat2(*ss)
}
