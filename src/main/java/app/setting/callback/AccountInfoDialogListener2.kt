/*
 * Reacts to the address/telephone change selection dialog on the account info management screen. A
 * selection is debounced, dismisses the dialog and is re-sent as a local broadcast with action
 * "localBroadcast.sheet" whose "AddressTelChangeDialog" extra names the change. A close is
 * debounced, logged to analytics and dismisses the dialog.
 */
package app.setting.callback

import android.content.Intent
import address.auth.ui.AddressTelChangeDialog
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import debounce.ClickDebouncer
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.AccountInfoManagementFragment

class AccountInfoDialogListener2(private val fragment: AccountInfoManagementFragment) :
    AddressTelChangeDialog.SelectionListener {
    override fun onItemSelected(bangoPosition: Int) {
        // 500ms以内の連続タップは無視します
        if (System.currentTimeMillis() - ClickDebouncer.lastClickTime < 500L) {
            return
        }
        // The shared time is stamped before acting, so a second tap within 500 ms returns early,
        // whether it comes here or through any other listener that uses ClickDebouncer.
        ClickDebouncer.lastClickTime = System.currentTimeMillis()
        fragment.mDialog.dismiss()
        val intent = Intent("localBroadcast.sheet")
        when (bangoPosition) {
            0 -> {
                // 項目が複数ある場合は住所変更、それ以外は電話番号変更として通知します
                val addressItem =
                    fragment.mViewModel.buildAddressMenuItems()


                // Example: two or more address menu items send "AddressChange"; one or zero send
                // "TelChange".
                if (addressItem.size > 1) {
                    intent.putExtra(
                        "AddressTelChangeDialog",
                        "AddressChange"
                    )
                } else {
                    intent.putExtra(
                        "AddressTelChangeDialog",
                        "TelChange"
                    )
                }

            }
            1 -> {
                intent.putExtra(
                    "AddressTelChangeDialog",
                    "TelChange"
                )
            }
        }
        // Positions other than 0 and 1 still send the broadcast, with no extra.
        LocalBroadcastManager.getInstance(fragment.requireActivity())
            .sendBroadcast(intent)
    }

    override fun onClose() {
        if (System.currentTimeMillis() - ClickDebouncer.lastClickTime < 500L) {
            return
        }
        ClickDebouncer.lastClickTime = System.currentTimeMillis()


        fragment.firebaseAnalyticsHelper.logItemSelection(
            "AccountInfoManagementFragment",
            "btn_change_cancel_click"
        )

        fragment.mDialog.dismiss()
    }
}
