package app.model

/**
 * One row of the transaction download management table as the repositories hand it on: the
 * account, the transaction date and its download flag.
 */
data class DlManagementEntry(var accountId: String = "",
                             var transactionDate: String = "",
                             var dlFlag: String = "") {
    /** The month (yyyyMM) and its download status under the names the download fills them by. */
    var yyyyMm: String
        get() = transactionDate
        set(value) { transactionDate = value }
    var dataStatus: String
        get() = dlFlag
        set(value) { dlFlag = value }
    /** [dlFlag] as the Realm row names it. */
    val transactionDLFlag: String get() = dlFlag
}
