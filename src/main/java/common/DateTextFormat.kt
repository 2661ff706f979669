package common

import app.text.format.DateUtils

/** This date text read in [inputFormat] and written in [outputFormat]; null when it doesn't parse. */
fun String?.formatParsedDate(inputFormat: String, outputFormat: String): String? =
    DateUtils.formatParsedDate(this, inputFormat, outputFormat)
