package common

import app.text.format.DateUtils
import app.text.format.FormatUtils
import app.text.format.JapaneseTextUtil

// How the small-transfer history lists show the values of the history response.

/** An account id with its dashes, as FormatUtils.formatAccountId. */
fun formatAccountId(accountId: String): String = FormatUtils.formatAccountId(accountId)

/** A branch name and an account number joined by a dash ("branch - number"). */
fun formatBranchAccount(branchName: String, accountNumber: String): String =
    JapaneseTextUtil.joinWithDash(branchName, accountNumber)

/** A name or note as shown: ideographic (full-width) spaces become plain spaces. */
fun formatText(text: String): String = FormatUtils.replaceIdeographicSpace(text)

/** [value] read with [inputFormat] and written with [outputFormat]; null if it can't be read. */
fun convertDateFormat(value: String?, inputFormat: String, outputFormat: String): String? =
    DateUtils.formatParsedDate(value, inputFormat, outputFormat)
