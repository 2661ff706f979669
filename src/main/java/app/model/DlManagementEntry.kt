package app.model

/**
 * One row of the transaction download management table as the repositories hand it on: the
 * account, the transaction date and its download flag.
 */
data class DlManagementEntry(val accountId: String,
                             val transactionDate: String,
                             val dlFlag: String)
