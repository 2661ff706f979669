/*
 * Checks the destination entered on the branch code screen and picks the next screen. It builds a
 * name by converting the concatenated codes with toKanjiNumerals. It then passes that name and the
 * client name text to the view model's confirmButtonLogic. If that returns true and
 * accountNameError is set, a lock dialog is shown instead of navigating. Otherwise, the
 * non-resident flag on either cached remittee account chooses between the resident declaration
 * screen and the detail confirmation screen. A false result leaves the screen as it is.
 */
package app.remit.handlers

import app.bank.info.AccountInfoCache
import constants.FlagState
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitInputBranchCodeFragment
import app.dialog2.NavigationHelper
import ui.UtilDialogFragment
import app.text.format.FormatUtils
import app.text.format.JapaneseTextUtil

suspend fun RemitInputBranchCodeFragment.remitBranchCodeConfirm() {
    val vm = viewModel

    val bankCode = binding.branchNumberLayout.text
    var branchCode = binding.accountNumberLayout.text.trim().toString()

    // 앞자리 "0"을 하나씩 제거
    for (i in 0..branchCode.length) {
        if (branchCode.startsWith("0")) {
            branchCode = branchCode.replaceFirst("0", "")
        }
    }

    var branchName = JapaneseTextUtil.toKanjiNumerals(StringBuilder().append(bankCode).append(branchCode).toString())

    // Both accountNo and accountName come from clientNameLayout; they differ only by the
    // ideographic space replacement.
    var accountNo = FormatUtils.replaceIdeographicSpace(
        binding.clientNameLayout.text.toString())

    val accountName = binding.clientNameLayout.text.toString()

    var isConfirm = vm.confirmButtonLogic(branchName, accountNo, accountName)

    if (isConfirm) {
        if(vm.accountNameError){

            val title = getString(R.string.dialog_title_account_name_lock)
            val message = getString( R.string.msg_send_2_2_info_001)
            val button = getString(R.string.button_text_ok)

            val dialog = UtilDialogFragment(
                title = title,
                message = message,
                okBtn = button,
                autoDismiss = false,
                dismissDelay = 5,
                listener = RemitBranchCodeDialogCallback(this)
            )

            Popinfo.trackEvent(context, "remitNameInquiryLockDialog.accountNumber.display", null)
            dialog.show(this@remitBranchCodeConfirm.parentFragmentManager, UtilDialogFragment::class.java.simpleName)

            // The flag is cleared after the dialog is shown, so the next confirm follows the
            // normal path unless the view model sets the flag again.
            vm.accountNameError = false

            return
        }

        val session = AccountInfoCache.instance.session

        // The SET flag on either the account info or the account record is enough to route to the
        // declaration.
        val isResidentSelected = (session.selectedRemitteeAccountInfo.foreignExchangeActNonResidentFlag == FlagState.SET.code())
                || (session.selectedRemitteeAccount.foreignExchangeActNonResidentFlag == FlagState.SET.code())


        if (isResidentSelected) {
            NavigationHelper.from(this)
                .navigate(R.id.action_remitInputBranchCodeFragment_to_residentDeclaration1Fragment)
        } else {
            NavigationHelper.from(this)
                .navigate(R.id.action_remitInputBranchCodeFragment_to_remitDetailConfirmFragment)
        }
    }
}
