package app.setting.callback

import android.os.Bundle
import app.ctr.setting.CtrStopUseDialogFragment
import app.ctr.setting.RemitChangeDialogFragment
import app.ctr.setting.CTRRemitChangeListItem as RemitChangeItem
import app.dialog2.NavigationHelper
import debounce.ClickDebouncer
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.CTRTelMailSelectParameter
import jp.pellazo.jp_bank.dc.bankingapp.setting.data.CTRTelMailDeleteSelectParameter
import jp.pellazo.jp_bank.dc.bankingapp.setting.data.CTRTelMailParameter
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.AccountInfoManagementFragment

/**
 * Callback listener for the Cotora (CTR) menu dialog of [AccountInfoManagementFragment].
 *
 * This listener handles both item-selected and dismissed events:
 * - **onItemSelected** — Routes to one of 3 sub-flows based on the item label
 * - **onDismissed** — Logs the event and dismisses the dialog
 *
 * All event handling is guarded by a 500ms debounce via [System.currentTimeMillis].
 *
 * - **Add tel/mail** — Navigates to `ctrRemitParentFragment` for registration.
 * - **Delete tel/mail** — Navigates via
 *   `action_accountInfoManagementFragment_to_ctrTelMailDeleteFragment` for deletion.
 * - **Stop Cotora service** — Shows a [CtrStopUseDialogFragment] for confirmation.
 *
 * @param fragment the host fragment ([AccountInfoManagementFragment])
 */
class AccountInfoListClickListener(private val fragment: AccountInfoManagementFragment) :
    RemitChangeDialogFragment.RemitChangeCallback {

    /**
     * Handles item-selected events from the [RemitChangeDialogFragment].
     *
     * Compares the selected item label against the string for each sub-flow.
     *
     * @param which the index of the selected item
     */
    override fun onItemSelected(which: Int) {
        // The timestamp is shared through ClickDebouncer, so a tap within 500 ms of any recorded
        // click is dropped. For example, with the last click at 1000 ms, a tap at 1400 ms is
        // ignored.
        if (System.currentTimeMillis() - ClickDebouncer.lastClickTime < 500L) return
        // It is recorded before the work runs, so a second tap during navigation is also rejected.
        ClickDebouncer.lastClickTime = System.currentTimeMillis()
        // The dialog is dismissed before dispatch, so it closes even when the label matches no
        // sub-flow.
        fragment.mCTRRemitChangeDialog.dismiss()
        // The items are rebuilt here, so which must index the same list the dialog showed.
        // Otherwise the lookup can throw or pick another item.
        val items = fragment.mViewModel.buildActionItems(fragment.requireContext())
        val label = (items[which] as RemitChangeItem).label
        // Dispatch compares localized label text, so labels from buildActionItems must equal these
        // string resources exactly. An unmatched label does nothing beyond the dismiss.
        if (label == fragment.getString(R.string.account_info_management_info_add)) {
            fragment.firebaseAnalyticsHelper.logItemSelection("AccountInfoManagementFragment", "btn_tel_mail_add_click")
            val parameter = CTRTelMailSelectParameter()
            parameter.selectedTel = fragment.accountInfoManagementParameter.accountId.orEmpty()
            parameter.selectedMail = "1"
            val b = Bundle()
            b.putParcelable("NaviParameter", parameter)
            NavigationHelper.from(fragment).navigateWithArgs(R.id.ctrRemitParentFragment, b)
            return
        }
        // 3-way dispatch: add tel/mail | delete tel/mail | stop Cotora service
        if (label == fragment.getString(R.string.account_info_management_info_delete)) {
            fragment.firebaseAnalyticsHelper.logItemSelection("AccountInfoManagementFragment", "btn_tel_mail_delete_click")
            val parameter = CTRTelMailDeleteSelectParameter()
            parameter.accountId = fragment.accountInfoManagementParameter.accountId.orEmpty()
            // One entry is added per alias item, in list order; with no aliases, nothing is added.
            for (alias in fragment.mViewModel.aliasItems) {
                val telMail = CTRTelMailParameter()
                telMail.telNumber = alias.detail
                telMail.mailAddress = alias.value
                telMail.registrationDate = alias.subtitle
                parameter.telMailList.add(telMail)
            }
            val b = Bundle()
            b.putParcelable("NaviParameter", parameter)
            NavigationHelper.from(fragment).navigateWithArgs(R.id.action_accountInfoManagementFragment_to_ctrTelMailDeleteFragment, b)
            return
        }
        if (label == fragment.getString(R.string.account_info_management_cotora_stop)) {
            // The display event is sent before the dialog is shown.
            Popinfo.trackEvent(fragment.context, "cotraStopUsingConfirmDialog.display", null)
            fragment.firebaseAnalyticsHelper.logItemSelection("AccountInfoManagementFragment", "btn_ctr_usage_stop_click")
            // Confirming this dialog runs StopPayingDialogListener.onConfirm, which starts the
            // stop request.
            val dialog = CtrStopUseDialogFragment(fragment.firebaseAnalyticsHelper, StopPayingDialogListener(fragment))
            dialog.show(fragment.parentFragmentManager, CtrStopUseDialogFragment::class.java.simpleName)
        }
    }

    /**
     * Called when the menu dialog is dismissed without a selection.
     *
     * Applies the 500ms click guard before dismissing the dialog.
     */
    override fun onDismissed() {
        // This shares the debounce timestamp with onItemSelected, so a dismiss within 500 ms of a
        // selection is ignored.
        if (System.currentTimeMillis() - ClickDebouncer.lastClickTime < 500L) return
        ClickDebouncer.lastClickTime = System.currentTimeMillis()
        fragment.firebaseAnalyticsHelper.logItemSelection("AccountInfoManagementFragment", "btn_ctr_cancel_click")
        fragment.mCTRRemitChangeDialog.dismiss()
    }
}
