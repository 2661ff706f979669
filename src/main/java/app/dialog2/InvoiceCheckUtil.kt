/*
 * Validates fields of the read slip (customer code, serial number, check digits, amount text, a
 * 39- or 44-character registration code, an invoice number and 12-digit codes), returning a
 * Boolean and leaving the reason for a failure in errorCode. Inside each validator the checks run
 * in a fixed order, and the first one that fails sets errorCode and returns false, so the code
 * names the earliest failure. The validators that inspect the slip read it through
 * AccountInfoCache's session readInfo, using the private extension properties at the end.
 * errorCode and errorDetail are singleton state shared by every caller, and flushAnalytics reports
 * them and then clears them.
 */
package app.dialog2

import app.analytics.AnalyticsTracker
import app.bank.info.AccountInfoCache
import jp.pellazo.jp_bank.dc.bankingapp.runtime.ReadInfo
import java.util.regex.Pattern
import app.text.format.padToThirteenDigits

object InvoiceCheckUtil {
    /**
     * Every non-digit this pattern admits is a key of alphaCodeMap, so the registration-code
     * checksum loops can turn each character into a number.
     */
    val alphanumericPattern = Pattern.compile("^([0-9]|A|F|H|J|K|L|P|T|V|X|-|\\+|\\*|#)*$")
    val digitsPattern = Pattern.compile("^[0-9]*$")
    val digitsWithSpacesPattern = Pattern.compile("^( |[0-9])*$")
    /**
     * A first screen only: it admits any mix of ¥, spaces and digits in any order, and
     * isValidAmount then applies yenPattern or spacedDigitsPattern to check the layout.
     */
    val yenAmountPattern = Pattern.compile("^[¥| |0-9]*$")
    /**
     * Optional leading spaces, then ¥, then at least one digit with nothing after it; "  ¥1200"
     * matches and "¥ 1200" does not.
     */
    val yenPattern = Pattern.compile("^[ ]*¥[0-9]*[0-9]$")
    /**
     * Optional leading spaces, then at least one digit; "  1200" matches and "12 00" does not.
     */
    val spacedDigitsPattern = Pattern.compile("^[ ]*[0-9]*[0-9]$")
    /**
     * Matches when any digit from 1 to 9 appears, so "0000" fails and "0100" passes.
     */
    val nonZeroPattern = Pattern.compile(".*[1-9].*")
    /**
     * Each mapped character is parsed as a two-digit number in place of a single digit, so 'K'
     * adds 20, or 20 times the weight at its index.
     */
    val alphaCodeMap =
        mapOf('A' to "10", 'K' to "20", 'V' to "31", '-' to "38", 'F' to "15", 'L' to "21", 'X' to "33", '#' to "39", 'H' to "17", 'P' to "25", '*' to "36", 'J' to "19", 'T' to "29", '+' to "37")
    /**
     * Must be assigned before flushAnalytics runs with a non-empty errorCode, or reading this
     * lateinit property throws.
     */
    lateinit var mFireBaseAnalyticsHelper: AnalyticsTracker
    var errorDetail = ""
    /**
     * Holds the code of the last failed check. Each validator overwrites it on failure,
     * isValidAmount empties it on success, and the other validators leave it unchanged when they
     * pass.
     */
    var errorCode = ""

    /**
     * The length test comes before any indexing, so customerCode[4] and substring(1, 3) stay in
     * bounds. A non-numeric serial or any other exception returns false without touching
     * errorCode, which keeps whatever code it held before.
     */
    fun isValidCustomerCode(): Boolean {
        return try {
            val info = AccountInfoCache.instance.session.readInfo
            when {
                info.blockFlag == "1" -> {
                    errorCode = "1"
                    false
                }
                info.customerCode.length < 5 -> {
                    errorCode = "2~4"
                    false
                }
                info.customerCode.last().toString() != "0" -> {
                    errorCode = "2"
                    false
                }
                info.customerCode[4].toString() != "0" -> {
                    errorCode = "3"
                    false
                }
                // Characters 1 and 2 must form a value from "01" to "28"; see isInRange for why
                // "5" or "00" fails.
                !isInRange(1, 28, info.customerCode.substring(1, 3)) -> {
                    errorCode = "4"
                    false
                }
                // isEmpty is tested first so toInt never sees ""; "0000" parses to 0 and fails.
                info.serialNumber.isEmpty() || info.serialNumber.toInt() < 1 -> {
                    errorCode = "5"
                    false
                }
                // The digit at index 3 must equal computeCheckDigit of the padded code-plus-serial
                // string. That method returns "" unless its input is exactly 13 characters, and ""
                // never equals a one-character string, so a wrong length also fails here.
                info.customerCode[3].toString() != computeCheckDigit(
                    padToThirteenDigits(
                        info.customerCode + info.serialNumber
                    )
                ) -> {
                    errorCode = "6"
                    false
                }
                // Uses the same padded string, but compares it with the slip's separate checkDigit
                // field using the mod-10 weights.
                info.checkDigit != computeCheckDigitMod10(
                    padToThirteenDigits(
                        info.customerCode + info.serialNumber
                    )
                ) -> {
                    errorCode = "7"
                    false
                }
                else -> true
            }
        } catch (e: Exception) {
            false
        }
    }

    /**
     * The flag test and the exact length of 8 run first. The amount checks then set or clear
     * errorCode themselves, so a passing amount leaves errorCode empty.
     */
    fun isValidStoredNumber(): Boolean {
        return try {
            val info = AccountInfoCache.instance.session.readInfo
            when {
                info.statusFlag == "1" -> {
                    errorCode = "1"
                    false
                }
                info.storedNumber.length != 8 -> {
                    errorCode = "2&10"
                    false
                }
                !isValidAmount(info.storedNumber) -> false
                else -> true
            }
        } catch (e: Exception) {
            false
        }
    }

    /**
     * errorCode is set to the layout's code before the layout match, so a mismatch returns with
     * that code. It is then cleared before the zero test, so on success errorCode is "". For
     * example, "   ¥1200" passes yenPattern and has a non-zero digit, so it returns true, while "
     * 000" passes spacedDigitsPattern but fails with "9".
     */
    fun isValidAmount(amount: String): Boolean {
        if (!yenAmountPattern.matcher(amount).matches()) {
            errorCode = "3"
            return false
        } else {
            val pattern =
                if (amount.contains("¥")) {
                    errorCode = "4~7"
                    yenPattern
                } else {
                    errorCode = "4&8"
                    spacedDigitsPattern
                }
            if (!pattern.matcher(amount).matches()) {
                return false
            }

            errorCode = ""
            if (!nonZeroPattern.matcher(amount).matches()) {
                errorCode = "9"
                return false
            }
        }
        return true
    }

    /**
     * Returns "" for any length other than 13 or for any non-digit. Each digit is multiplied by
     * the weight at its index, and a product under weight 2 is replaced by the sum of its digits:
     * digit 8 gives 16, which counts as 1 + 6 = 7. The result is the sum modulo 10 as a single
     * character.
     */
    fun computeCheckDigit(str: String): String {
        if (str.length != 13) {
            return ""
        }
        return try {
            val weight = intArrayOf(1, 3, 2, 9, 3, 2, 1, 3, 2, 1, 3, 2, 1)
            var sum = 0
            for (i in 0 until str.length) {
                // Position 3 holds the check digit itself.
                if (i != 3) {
                    var product = weight[i] * str.substring(i, i + 1).toInt(10)
                    if (weight[i] == 2) {
                        product = product % 10 + product / 10
                    }
                    sum += product
                }
            }
            (sum % 10).toString()
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Runs the 39-character registration-code checks first, so every fixed index read below lies
     * inside the string.
     */
    fun isValidInvoiceNumber(maxDailyAmountLength: Int, invoiceNumber: String): Boolean {
        if (!isValidRegistrationCode(invoiceNumber, 39, false)) {
            return false
        } else {
            val partialInvoice = invoiceNumber.substring(2, 13)
            if (!digitsPattern.matcher(partialInvoice).matches()) {
                errorCode = "5"
                return false
            }
            // subInvoice covers invoice indices 2 to 6, and dateValue covers indices 3 and 4.
            val subInvoice = invoiceNumber.substring(2, 7)
            val dateValue = subInvoice.substring(1, 3)

            when {
                subInvoice.last().toString() != "0" -> {
                    errorCode = "6"
                    return false
                }
                subInvoice[4].toString() != "0" -> {
                    errorCode = "7"
                    return false
                }
                !isInRange(1, 28, dateValue) -> {
                    errorCode = "8"
                    return false
                }
                // Indices 7 to 12 are six characters already matched as digits, so toInt cannot
                // throw; "000000" gives 0 and fails.
                invoiceNumber.substring(7, 13).toInt() < 1 -> {
                    errorCode = "9"
                    return false
                }
                // invoiceNumber[5] is subInvoice[3], the position that computeCheckDigit skips
                // when summing.
                invoiceNumber[5].toString() != computeCheckDigit(
                    padToThirteenDigits(invoiceNumber.substring(2, 13))
                ) -> {
                    errorCode = "10"
                    return false
                }
                else -> {
                    // Eleven characters, at indices 13 to 23.
                    val numberCandidate = invoiceNumber.substring(13, 24)
                    when {
                        !digitsPattern.matcher(numberCandidate)
                            .matches() -> {
                            errorCode = "11"
                            return false
                        }
                        // toLong drops leading zeros before the length is compared, so
                        // "00000012345" counts as 5 digits and passes when maxDailyAmountLength is
                        // 5 or more.
                        numberCandidate.toLong().toString().length > maxDailyAmountLength -> {
                            errorCode = "12"
                            return false
                        }
                        numberCandidate.toLong() < 1 -> {
                            errorCode = "13"
                            return false
                        }
                        else -> return true
                    }
                }
            }
        }
    }

    /**
     * Runs two checksums. A weighted sum modulo 11 must match the last character, then a weighted
     * sum modulo 10 must match the character at index 1. Index 0 never enters either sum.
     */
    fun isValidRegistrationCode(
        code: String,
        expectedLength: Int,
        allowPrefix: Boolean
    ): Boolean {
        // This read happens outside any try, so a failure to reach the session throws to the
        // caller instead of returning false.
        val info = AccountInfoCache.instance.session.readInfo
        if (code.length != expectedLength) {
            errorCode = "2"
            return false
        }
        if (!alphanumericPattern.matcher(code).matches()) {
            errorCode = "3"
            return false
        }
        // A "7" is added in front only for type "22", subtype "35", allowPrefix true and expected
        // length 43, which turns the code into 44 characters. Every other call keeps the code as
        // given, so only lengths 39 and 44 get a checksum.
        val checkDigitInput =
            if (info.typeCode == "22" && info.subTypeCode == "35" && allowPrefix && expectedLength == 43)
            "7$code"
            else code
        // Any other length leaves checkBit as "", which never equals the one-character last digit,
        // so the code fails with "4". In the loop, odd indices are multiplied by weight[index] and
        // even ones are added as they are, so a mapped 'A' adds 10, or 10 times its weight. A
        // remainder of 10 becomes "0". The 44-entry table covers every index of a 44-character
        // input.
        val checkBit =
            if (checkDigitInput.length == 39 || checkDigitInput.length == 44)
                try {
                    val weight = intArrayOf(0, 2, 9, 3, 8, 4, 7, 5, 6, 6, 5, 7, 4, 8, 3, 9, 2, 2, 9, 3, 8, 4, 7, 5, 6, 6, 5, 7, 4, 8, 3, 9, 2, 2, 9, 3, 8, 4, 7, 5, 6, 6, 5, 7)
                    var sum = 0
                    for (index in 1 until checkDigitInput.length) {
                        var currentChar = checkDigitInput[index].toString()
                        if (alphaCodeMap.containsKey(checkDigitInput[index])) {
                            currentChar = alphaCodeMap[checkDigitInput[index]].toString()
                        }
                        sum += if (index % 2 == 0) {
                            currentChar.toInt(10)
                        } else {
                            currentChar.toInt(10) * weight[index]
                        }
                    }
                    val remainder = sum % 11
                    (if (remainder == 10) 0 else remainder).toString()
                } catch (e: Exception) { "" } else ""
        when {
            checkBit != checkDigitInput.last().toString() -> {
                errorCode = "4"
                return false
            }
            else -> {
                // The second pass starts at index 2 and swaps the roles: even indices are weighted
                // and odd ones are added plain. The sum modulo 10 must equal the character at
                // index 1.
                val checkBi = if (checkDigitInput.length == 39 || checkDigitInput.length == 44)
                    try {
                        val weight = intArrayOf(0, 2, 9, 3, 8, 4, 7, 5, 6, 6, 5, 7, 4, 8, 3, 9, 2, 2, 9, 3, 8, 4, 7, 5, 6, 6, 5, 7, 4, 8, 3, 9, 2, 2, 9, 3, 8, 4, 7, 5, 6, 6, 5, 7)
                        var sum = 0
                        for (index in 2 until checkDigitInput.length) {
                            var currentChar = checkDigitInput[index].toString()
                            if (alphaCodeMap.containsKey(checkDigitInput[index])) {
                                currentChar = alphaCodeMap[checkDigitInput[index]].toString()
                            }
                            sum += if (index % 2 == 0) {
                                weight[index] * currentChar.toInt(10)
                            } else {
                                currentChar.toInt(10)
                            }
                        }
                        (sum % 10).toString()
                } catch (e: Exception) { "" } else ""
                return when {
                    checkBi != checkDigitInput[1].toString() -> {
                        errorCode = "4"
                        false
                    }
                    else -> true
                }
            }
        }
    }

    /**
     * kind "1" rejects at once with code1. Otherwise the code must be 12 characters, then all
     * digits (or digits and spaces when allowSpaces is true), then, when checkDigit is true, its
     * last character must match computeCheckDigit12. dif shifts the length, digit and check-digit
     * codes: with dif 1 they become "3", "4" and "5", while a failure of the spaces-allowed
     * pattern stays "3".
     */
    fun validateInput(
        kind: String,
        code: String,
        checkDigit: Boolean,
        allowSpaces: Boolean = false,
        code1: String = "1",
        dif: Int = 0
    ): Boolean {
        return try {
            when {
                kind == "1" -> {
                    errorCode = code1
                    false
                }
                code.length != 12 -> {
                    errorCode = (2 + dif).toString()
                    false
                }
                allowSpaces && !digitsWithSpacesPattern.matcher(code)
                    .matches() -> {
                    errorCode = "3"
                    false
                }
                !allowSpaces && !digitsPattern.matcher(code)
                    .matches() -> {
                    errorCode = (3 + dif).toString()
                    false
                }
                // A code containing spaces passes the spaces pattern but makes computeCheckDigit12
                // throw and return "", so with checkDigit true it fails here.
                checkDigit && code.last().toString() != computeCheckDigit12(code) -> {
                    errorCode = (4 + dif).toString()
                    false
                }
                else -> true
            }
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Does nothing while errorCode is empty. Otherwise it logs one event whose label joins type,
     * subtype ("XX" when empty), errorDetail and errorCode, then clears both fields so the next
     * failure is logged on its own.
     */
    fun flushAnalytics() {
        val info = AccountInfoCache.instance.session.readInfo
        if (errorCode.isNotEmpty()) {
            val subType = if (info.subTypeCode.isEmpty()) "XX" else info.subTypeCode
            mFireBaseAnalyticsHelper.logItemSelection(
                "C010_InvoiceCheckUtil",
                "${info.typeCode}_${subType}_${errorDetail}-$errorCode"
            )
            errorDetail = ""
            errorCode = ""
        }
    }

    /**
     * Formats every number from a to b as two digits and looks c up in that list, so with 1 and
     * 28, "05" passes while "5", "00" and "29" fail.
     */
    fun isInRange(a: Int, b: Int, c: String): Boolean {
        val va = (a..b).toList().map { String.format("%02d", it) }
        return va.contains(c)
    }

    /**
     * Returns "" unless the input is 12 digits. Index 0 is ignored, and indices 1 to 11 are
     * weighted 3, 7, 1 in a repeating cycle. The result is 10 minus the sum modulo 10, with 10
     * turned into "0": a sum of 46 gives "4", and a sum of 50 gives "0".
     */
    fun computeCheckDigit12(str: String): String {
        return (if (str.length != 12) "" else {
            try {
                Integer.valueOf(
                    when (
                        10 - (1 until str.length)
                            .map { (intArrayOf(3, 7, 1, 3, 7, 1, 3, 7, 1, 3, 7)[it - 1] * Integer.valueOf(str.substring(it, it + 1))) }
                            .sum().mod(10)
                    ) {
                        10 -> 0
                        else -> 10 - (1 until str.length)
                            .map { (intArrayOf(3, 7, 1, 3, 7, 1, 3, 7, 1, 3, 7)[it - 1] * Integer.valueOf(str.substring(it, it + 1))) }
                            .sum().mod(10)
                    }
                )
            } catch (e: Exception) {
                ""
            }
        }).toString()
    }

    /** [computeCheckDigitMod10] as the scan computes the account field's check digit with it. */
    fun calculateCheckDigit(str: String): String = computeCheckDigitMod10(str)

    /**
     * Returns "" unless the input is 13 digits. The weights 9, 5, 7, 3, 2 repeat, and a product
     * under weight 2 or 5 is replaced by its digit sum, so 5 × 7 = 35 counts as 8. The result is
     * 10 minus the total modulo 10, with 10 mapped to "0", so a total of 47 gives "3".
     */
    fun computeCheckDigitMod10(str: String): String {
        return (if (str.length != 13) "" else {
            try {
                val v = (0 until str.length)
                    .map { i ->
                    (intArrayOf(9, 5, 7, 3, 2, 9, 7, 5, 3, 2, 9, 7, 5)[i] * Integer.valueOf(str.substring(i, i + 1)))
                    .let { if ((intArrayOf(9, 5, 7, 3, 2, 9, 7, 5, 3, 2, 9, 7, 5)[i] == 2) || (intArrayOf(9, 5, 7, 3, 2, 9, 7, 5, 3, 2, 9, 7, 5)[i] == 5)) (it / 10) + (it % 10) else it } }.sum()
                Integer.valueOf(
                    when (
                        10 - v.mod(10)
                        ) {
                        10 -> 0
                        else -> 10 - v.mod(10)
                    }
                )
            } catch (e: Exception) {
                ""
            }
        }).toString()
    }
}

/*
 * The read slip's fields under the names the checks read them by: the account field's error flag,
 * symbol (customer code), number (serial) and check digit, the amount field's error flag and text,
 * and the form id and second id (type and subtype).
 */
private val ReadInfo.blockFlag: String get() = accountError
private val ReadInfo.customerCode: String get() = accountSymbol
private val ReadInfo.serialNumber: String get() = accountNumber
private val ReadInfo.checkDigit: String get() = accountCheckDigit
private val ReadInfo.statusFlag: String get() = amountError
private val ReadInfo.storedNumber: String get() = amount
private val ReadInfo.typeCode: String get() = formId
private val ReadInfo.subTypeCode: String get() = secondId
