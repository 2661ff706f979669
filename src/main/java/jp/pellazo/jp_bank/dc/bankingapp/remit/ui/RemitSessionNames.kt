package jp.pellazo.jp_bank.dc.bankingapp.remit.ui

import app.bank.info.OtherBankRemitteeAccountInfo
import app.bank.info.RunningInfo
import app.bank.info.SelectedRemitteeAccountInfo

/*
 * The session's remit state under the names the other-bank remit screens read it by: the paying
 * account, the other-bank remittee being entered, and how many accounts the user holds.
 */
internal val RunningInfo.selectedRemitteeAccount: SelectedRemitteeAccountInfo get() = selectedRemitteeAccountInfo
internal val RunningInfo.otherBankRemittee: OtherBankRemitteeAccountInfo get() = otherBankRemitteeAccountInfo
internal val RunningInfo.otherBankRemitteeAccount: OtherBankRemitteeAccountInfo get() = otherBankRemitteeAccountInfo
internal val RunningInfo.remitteeCount: Int get() = accountInfoNumbers
