/*
 * Shows a handling-results dialog and, when the user cancels it, refreshes the transactions for
 * every account before resetting the session's remittance cache. The cancel path ignores taps
 * within 500 ms of the last one, using ClickDebouncer.lastClickTime, which it shares with
 * onConfirm. It then shows loading and waits whatever DateUtils.remainingDelay gives for
 * lastGuidanceTime and now. Next it queries all transactions through the passed
 * AccountComponentViewModel and either clears the cache and saves a home tab code, or hands the
 * error to ErrorHandler. lastGuidanceTime is set at construction and again by resetGuidanceTime or
 * clearResult. The other public methods only delegate.
 */
package jp.pellazo.jp_bank.dc.bankingapp.component

import android.content.Context
import androidx.fragment.app.FragmentManager
import app.bank.info.AccountInfoCache
import app.bank.info.BankTransferDraft
import app.bank.info.OtherBankRemitteeAccountInfo
import app.bank.info.PaymentInfo
import app.bank.info.RemitteeAccountInfo
import app.bank.info.RemittanceState
import app.bank.info.SelectedRemitteeAccountInfo
import app.bank.info.TextRecord
import app.bank.info.TransferDetails
import app.dialog2.ErrorHandler
import app.text.format.ApiEndpoint
import app.text.format.DateUtils
import constants.AccountQueryType
import app.home.HomeTab
import debounce.ClickDebouncer
import handler.ViewHandlerHolder
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetAccountsResponse
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.runtime.ReadInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.bank.info.ValueIdRemitteeAccountInfo
import ui.UtilDialogFragment

class HandlingResultConfirmationGuidanceProcessComponentViewModel(
) :
    BaseViewModel() {

    /**
     * Numeric time text in the EXACT_TIME format, taken at construction. The cancel path parses it
     * with toLong, so it must hold digits only or that parse throws.
     */
    var lastGuidanceTime: String =
        DateUtils.currentDateText(ApiEndpoint.EXACT_TIME)

    fun handlingResultConfirmationGuidance(
        context: Context,
        fragmentManager: FragmentManager,
        accountComponentViewModel: AccountComponentViewModel
    ) {
        // The display event is logged each time the dialog is built, before it is shown.
        Popinfo.trackEvent(context,
            "checkHistoryInductionDialog.display",null)
        val dialog = UtilDialogFragment(
            title = context.getString(R.string.dialog_title_handling_results_confirm),
            message = context.getString(R.string.msg_common_info_012),
            okBtn = context.getString(R.string.ok),
            listener = object : UtilDialogFragment.DialogListener {

                // Confirm does no work besides stamping lastClickTime, and only when 500 ms have
                // passed since the last stamp. A cancel tapped right after a confirm is therefore
                // dropped by the check in onCancel.
                override fun onConfirm() {
                    // 連打防止のため最終クリック時刻のみ更新する
                    if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                        ClickDebouncer.lastClickTime = System.currentTimeMillis()
                    }
                }

                // For example, a stamp at 1000 ms and a cancel at 1300 ms gives 300 < 500, so the
                // cancel is ignored and the stamp stays at 1000.
                override fun onCancel() {
                    // 500ミリ秒以内の連打は無視する
                    if (System.currentTimeMillis() - ClickDebouncer.lastClickTime < 500L) return
                    ClickDebouncer.lastClickTime = System.currentTimeMillis()

                    // Runs on the main dispatcher, so the loading calls and the error dialog run
                    // on the UI thread. delay suspends rather than blocking it.
                    CoroutineScope(Dispatchers.Main).launch {
                        showLoading()

                        // 前回の案内からの残り待機時間だけ待つ
                        val waitTime = DateUtils.calcWaitTime(
                            lastGuidanceTime.toLong(),
                            DateUtils.currentDateText(ApiEndpoint.EXACT_TIME).toLong()
                        )
                        // Only a positive result delays. Zero or a negative value, for example
                        // -200, means the interval has already passed, and the query starts at
                        // once.
                        if (waitTime > 0L) {
                            delay(waitTime)
                        }

                        // Copies the accounts, then collects their ids in the same order. With no
                        // accounts, an empty id list is still passed to the query.
                        val accounts = mutableListOf<GetAccountsResponse>().apply {
                            addAll(accountComponentViewModel.getAccounts())
                        }
                        val accountId = mutableListOf<String>().apply {
                            accounts.forEach {
                                add(it.accountId)
                            }
                        }
                        val result = accountComponentViewModel.fetchTransactions(
                            AccountQueryType.ALL_TRANSACTION_INFO,
                            accountId
                        )

                        // Loading is hidden before the branch, so it closes on both success and
                        // failure.
                        hideLoading()

                        // On success, every session cache field listed is replaced with a fresh
                        // empty object, so no input from an earlier remittance carries into the
                        // next flow.
                        if (result.done) {
                            // キャッシュデータの初期化
                            AccountInfoCache.session.remittanceState = RemittanceState()
                            AccountInfoCache.session.transferDetails = TransferDetails()
                            AccountInfoCache.session.bankTransferDraft = BankTransferDraft()
                            AccountInfoCache.session.readInfo = ReadInfo()
                            AccountInfoCache.session.ctrRemitteeAccountInfo = PaymentInfo()
                            AccountInfoCache.session.remitteeAccountInfo = RemitteeAccountInfo()
                            AccountInfoCache.session.selectedRemitteeAccountInfo = SelectedRemitteeAccountInfo()
                            AccountInfoCache.session.otherBankRemitteeAccountInfo = OtherBankRemitteeAccountInfo()
                            AccountInfoCache.session.textRecord = TextRecord()
                            AccountInfoCache.session.listBinding = ValueIdRemitteeAccountInfo()

                            // After the cache is cleared, the RETURN_CURRENT_BALANCE_TAB code is
                            // stored through the shared auth info handler.
                            ViewHandlerHolder.authInfoUpdateHandler.saveToken(
                                HomeTab.RETURN_CURRENT_BALANCE_TAB.code()
                            )
                        } else {
                            // On failure, result.payload must be non-null. This view model is
                            // passed along with it.
                            ErrorHandler(fragmentManager).handleError(
                                this@HandlingResultConfirmationGuidanceProcessComponentViewModel,
                                result.payload!!
                            )
                        }
                    }
                }
            }
        )

        // The class name serves as the fragment tag for the dialog.
        dialog.show(fragmentManager, "HandlingResultConfirmationGuidanceProcessComponentViewModel")
    }

    /**
     * Stamps the current time, so the next cancel measures its wait from this moment.
     */
    fun resetGuidanceTime() {
        lastGuidanceTime = DateUtils.currentDateText(ApiEndpoint.EXACT_TIME)
    }

    /** [resetGuidanceTime] under the name the remit title listener calls on each confirm screen. */
    fun clearResult() = resetGuidanceTime()

    /** [handlingResultConfirmationGuidance] under the names the screens call it by. */
    fun showGuidanceDialog(
        context: Context,
        fragmentManager: FragmentManager,
        accountComponentViewModel: AccountComponentViewModel
    ) = handlingResultConfirmationGuidance(context, fragmentManager, accountComponentViewModel)

    /**
     * A further alias with the same parameters. It behaves identically to showGuidanceDialog.
     */
    fun showGuidance(
        context: Context,
        fragmentManager: FragmentManager,
        accountComponentViewModel: AccountComponentViewModel
    ) = handlingResultConfirmationGuidance(context, fragmentManager, accountComponentViewModel)
}

/** [DateUtils.remainingDelay] under the name the guidance dialog calls it by. */
private fun DateUtils.calcWaitTime(startMillis: Long, nowMillis: Long): Long = remainingDelay(startMillis, nowMillis)
