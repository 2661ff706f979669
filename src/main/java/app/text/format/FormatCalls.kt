package app.text.format

/** [padToThirteenDigits] in the call form some callers use: padToThirteenDigits(value). */
fun padToThirteenDigits(value: String): String = value.padToThirteenDigits()
