package jp.pellazo.jp_bank.dc.bankingapp.overdraft.ui

import jp.pellazo.jp_bank.dc.bankingapp.api2.GetAccountsLoanDetailResponse

// The overdraft repayment screens read the loan detail response under these names.

/** The borrowing balance. */
val GetAccountsLoanDetailResponse.loanBalance: Long get() = borrowingBalance
/** The delay interest, as the server sends it (text of a number). */
val GetAccountsLoanDetailResponse.accruedInterest: String get() = interestDelayAmount
/** The range a repayment may take. */
val GetAccountsLoanDetailResponse.minRepaymentAmount: Long get() = paybackLowAmount
val GetAccountsLoanDetailResponse.maxRepaymentAmount: Long get() = paybackHighAmount
/** Whether a repayment can be made now (a status.RepaymentStatus code). */
val GetAccountsLoanDetailResponse.repaymentStatus: String get() = occasionalReturnAdvisabilityPart
/** The first four CMS messages, shown joined above the amount input. */
val GetAccountsLoanDetailResponse.firstMessage: String? get() = cmsMessage1
val GetAccountsLoanDetailResponse.secondMessage: String? get() = cmsMessage2
val GetAccountsLoanDetailResponse.thirdMessage: String? get() = cmsMessage3
val GetAccountsLoanDetailResponse.fourthMessage: String? get() = cmsMessage4
