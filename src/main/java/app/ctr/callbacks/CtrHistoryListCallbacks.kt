/*
 * Runs when the account selection dialog is hidden on the history list screen. It rebuilds the
 * session's limit list and account-ID list from the view model's accounts, then picks the selected
 * account and copies its details into the cached remittee account info. Last, it refreshes the
 * account icon and the account number text, and reloads the accounts. ValueIdRemitInputCallbacks
 * later reads this remittee info for its limit, balance and update time.
 */
package app.ctr.callbacks

import app.bank.info.AccountInfoCache
import app.bank.info.RemitLimitAmountInfo
import app.download.AccountSelectionDialog
import app.text.format.FormatUtils
import app.text.format.JapaneseTextUtil
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRHistoryListFragment

class CtrHistoryListCallbacks(private val fragment: CTRHistoryListFragment) :
        AccountSelectionDialog.AccountSelectionListener {

    override fun onDismissRequested() {
        fragment.viewHandler.dismissDialog()
    }

    override fun onHidden() {
        fragment.viewHandler.dismissDialog()

        val mutableLiveData = fragment.viewModel

        val cache = AccountInfoCache.getInstance()

        // Both lists are cleared first, so they hold one entry per current account in the view
        // model's order instead of piling up across dialog closes.
        cache.session.remitLimitAmountInfoList.clear()
        cache.session.accountIdList.clear()
        for (accountInfo in mutableLiveData.accounts) {
            val remitLimitAmountInfo = RemitLimitAmountInfo()
            remitLimitAmountInfo.accountId = accountInfo.accountId
            remitLimitAmountInfo.jpbankDirectRegisterFlag = accountInfo.jpbankDirectUtilizationFlag
            val accumulation = accountInfo.remitteeAccumulationAmount
            val maximum = accountInfo.remitteeMaximumAmount
            // The remaining limit is the maximum minus the accumulated amount; for example, a
            // maximum of 100000 with 30000 accumulated gives 70000.
            remitLimitAmountInfo.remitLimitAmount = maximum - accumulation
            remitLimitAmountInfo.remitteeMaximumAmount = maximum
            val limitCache = AccountInfoCache.getInstance()
            limitCache.session.remitLimitAmountInfoList.add(remitLimitAmountInfo)
            val idCache = AccountInfoCache.getInstance()
            idCache.session.accountIdList.add(accountInfo.accountId)
        }
        // This throws if the account list is empty. Otherwise the first account is the default
        // when no entry matches the selected account ID.
        var accountInfoResponse = mutableLiveData.accounts[0]

        // There is no break, so if several entries share the selected ID the last one wins.
        for (accountInfo in mutableLiveData.accounts) {
            if (AccountInfoCache.getInstance().session.selectedAccountId == accountInfo.accountId) {
                accountInfoResponse = accountInfo
            }
        }

        val selectedCache = AccountInfoCache.getInstance()
        selectedCache.session.selectedRemitteeAccountInfo.accountId = accountInfoResponse.accountId
        // Numeric fields are stored as strings, and the value-ID remit screen turns them back into
        // numbers with toLong.
        selectedCache.session.selectedRemitteeAccountInfo.currentBalance =
            accountInfoResponse.currentBalance.toString()
        // Date and time are joined with a single space, the form the value-ID screen parses from
        // updateTime.
        selectedCache.session.selectedRemitteeAccountInfo.updateTime = JapaneseTextUtil.concat2(
            accountInfoResponse.baseDate,
            " ",
            accountInfoResponse.baseTime
        )
        selectedCache.session.selectedRemitteeAccountInfo.remitteeFreeTime =
            accountInfoResponse.remitteeFreeTime.toString()
        selectedCache.session.selectedRemitteeAccountInfo.outerBankRemitteeFreeTimes =
            accountInfoResponse.outerBankRemitteeFreeTimes
        selectedCache.session.selectedRemitteeAccountInfo.jpbankDirectUtilizationFlag =
            accountInfoResponse.jpbankDirectUtilizationFlag
        selectedCache.session.selectedRemitteeAccountInfo.remitteeMaximumAmount =
            accountInfoResponse.remitteeMaximumAmount.toString()
        selectedCache.session.selectedRemitteeAccountInfo.remitteeAccumulationAmount =
            accountInfoResponse.remitteeAccumulationAmount.toString()
        // A null name or phone number is stored as an empty string, so these cached fields never
        // hold null.
        selectedCache.session.selectedRemitteeAccountInfo.accountNameCanat =
            accountInfoResponse.accountNameCanat ?: ""
        selectedCache.session.selectedRemitteeAccountInfo.accountNameNameKanji =
            accountInfoResponse.accountNameNameKanji ?: ""
        selectedCache.session.selectedRemitteeAccountInfo.tellNumber =
            accountInfoResponse.tellNumber ?: ""
        // Records how many accounts were loaded, whichever one is selected.
        selectedCache.session.accountInfoNumbers = mutableLiveData.accounts.size
        selectedCache.session.selectedRemitteeAccountInfo.foreignExchangeActNonResidentFlag =
            accountInfoResponse.foreignExchangeActNonResidentFlag
        selectedCache.session.selectedRemitteeAccountInfo.ocrAccessMode =
            accountInfoResponse.ocrReadMethodStartExistence
        selectedCache.session.selectedRemitteeAccountInfo.remitteePossibleTimes =
            accountInfoResponse.cotraRemitteeCapableTimes ?: ""
        selectedCache.session.selectedRemitteeAccountInfo.remitteeCapableAmount =
            accountInfoResponse.cotraRemitteeCapableAmount ?: ""
        selectedCache.session.selectedRemitteeAccountInfo.accountTypeCode =
            accountInfoResponse.accountTypeCode
        selectedCache.session.selectedRemitteeAccountInfo.overdraftUtilizationFlag =
            accountInfoResponse.overdraftUtilizationFlag
        // Only color indexes 0 and 1 change the icon; any other index leaves the current image in
        // place.
        when (fragment.mAccountComponent.findAccount(selectedCache.session.selectedRemitteeAccountInfo.accountId).colorIndex) {
            0 -> fragment.mBinding.accountIcon.setImageResource(R.drawable.sg_icons)
            1 -> fragment.mBinding.accountIcon.setImageResource(R.drawable.sg_icons_atm)
        }
        fragment.mBinding.accountNumberText.text =
            FormatUtils.formatDashedCode(selectedCache.session.selectedAccountId)
        // Accounts are reloaded only after the cache and header views have been updated.
        fragment.loadAccounts()
    }
}
