/*
 * Handles the two buttons of the delete confirmation dialog on the CTR remittee account list. Both
 * buttons are debounced through the shared ClickDebouncer timestamp and logged to analytics.
 * Delete then hands the selected account to the view model off the main thread.
 */
package app.setting.callback

import app.bank.info.AccountInfoCache
import app.ctr.setting.DeleteDialogFragment2
import debounce.ClickDebouncer
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.CTRToAccountListFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CtrAccountListListener(private val fragment: CTRToAccountListFragment) :
    DeleteDialogFragment2.DeleteCallback {
    override fun onCancel() {
        if (System.currentTimeMillis() - ClickDebouncer.lastClickTime < 500L) {
            return
        }
        ClickDebouncer.lastClickTime = System.currentTimeMillis()
        fragment.firebaseAnalyticsHelper.logItemSelection(
            "CTRToAccountListFragment",
            "btn_confirm_cancel_click"
        )
    }

    override fun onDelete() {
        if (System.currentTimeMillis() - ClickDebouncer.lastClickTime < 500L) {
            return
        }
        ClickDebouncer.lastClickTime = System.currentTimeMillis()


        fragment.firebaseAnalyticsHelper.logItemSelection(
            "CTRToAccountListFragment",
            "btn_confirm_delete_click"
        )

        // A new scope on the IO dispatcher runs the delete, so onDelete returns before the delete
        // finishes.
        CoroutineScope(Dispatchers.IO).launch {
            // If items, the selected entry or its valueText value is null, toString() passes the
            // text "null".
            fragment.mViewModel.deleteAccount(
                fragment.accountKey,
                fragment.mViewModel.items.value?.get(fragment.selectedIndex)?.valueText?.value.toString(),
                AccountInfoCache.instance.session.accountId
            )
        }
    }
}
