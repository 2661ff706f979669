package app.text.format

/** [DateUtils.formatParsedDate] on the date text itself: null when it doesn't parse as [inputFormat]. */
fun String?.formatParsedDate(inputFormat: String, outputFormat: String): String? =
    DateUtils.formatParsedDate(this, inputFormat, outputFormat)
