/*
 * Dialog listener that ignores confirm and, on cancel, navigates up out of the address
 * authentication flow. The fragment's parent must be a NavHostFragment, or the cast throws. The
 * NavHostFragment must also have a parent, or the !! throws. The pending navigator for that outer
 * fragment performs the back-stack pop.
 */
package address.auth.ui

import androidx.navigation.fragment.NavHostFragment
import app.dialog2.NavigationHelper
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.ui.AddressAuthentication2Fragment
import ui.UtilDialogFragment.DialogListener

class NavigateToAccountInfoListener(
    val fragment: AddressAuthentication2Fragment
) : DialogListener {
    override fun onConfirm() {
        //  何もしない
    }

    override fun onCancel() {
        (fragment.parentFragment as NavHostFragment).parentFragment!!.let {
            it.apply {
                // accountInfoManagementFragment までバックスタックを戻す
                NavigationHelper.PendingNavigator.forFragment(this)
                    .popBackStackTo(
                        R.id.accountInfoManagementFragment,
                        true
                    )
            }
        }
    }
}
