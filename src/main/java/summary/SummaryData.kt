package summary

import app.balance.model.AccountItem2

/** The balance history screens' name for one transaction row, [AccountItem2]. */
typealias SummaryData = AccountItem2
