package jp.pellazo.jp_bank.dc.bankingapp.overdraft.ui

import android.view.View
import overdraft.databinding.OverdraftPagerBinding

// The repayment amount screen names the views of its binding by their role.

/** The repayment amount field. */
internal val OverdraftPagerBinding.amountInput get() = edtAmount
/** The image in the screen's corner, which shows how the repayment is made. */
internal val OverdraftPagerBinding.closeImage get() = btnCloseOverlay
/** The screen's root layout, hidden until the loan detail has loaded. */
internal val OverdraftPagerBinding.constraintLayout: View get() = root

// The repayment confirm screen: the paying account's id and the balance with its interest.
internal val overdraft.databinding.ReturnConfirmInputBinding.payBackAmountText get() = lblPaymentAccountId
internal val overdraft.databinding.ReturnConfirmInputBinding.borrowingBalanceText get() = lblBorrowingBalanceEtc

// The overdraft top screen: its content (hidden until the contract info has loaded) and the
// repay-now button whose state and background the screen sets.
internal val overdraft.databinding.OverdraftTopBinding.container: View get() = root
internal val overdraft.databinding.OverdraftTopBinding.button get() = btnPayBackNow
