package jp.pellazo.jp_bank.dc.bankingapp.dortaria.ui

import android.os.Bundle
import android.view.View
import androidx.navigation.NavDirections
import app.dialog2.NavigationHelper
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetAccountsResponse
import ui.UtilDialogFragment

/**
 * What the password screen's result dialogs show: the message, the label of the one (primary)
 * button, whether pressing it closes the dialog, and what pressing it does.
 */
class DialogParams {
    var message: String = ""
    var primaryClick: String = ""
    var dismissOnPrimaryClick: Boolean = true
    var onPrimary: (() -> Unit)? = null
}

/**
 * The results the password screen's two checks post ("0" empty, "1" valid, "2" invalid, as the
 * input listeners set them) and the error results of the server's check. The error codes are
 * not spelled out anywhere in the code; the values from "3" on are chosen here.
 */
object StringID {
    const val SUCCESS = "1"
    const val ERROR_CODE_ACCOUNT_ID_INVALID = "2"
    const val ERROR_CODE_DATE_INVALID = "3"
    const val ERROR_CODE_AUTHENTICATION_REQUIRED = "4"
    const val ERROR_CODE_API = "5"
    const val ERROR_CODE_DATA = "6"
    const val ERROR_CODE_ACCOUNT_INPUT_LOCKED = "7"
    const val ERROR_CODE_ACTION_INVALID = "8"
}

/** Shows [params] as a one-button dialog; the button runs onPrimary. */
fun DortaRiaPasswordFragment.showDialog(params: DialogParams) {
    UtilDialogFragment(
        message = params.message,
        okBtn = params.primaryClick,
        autoDismiss = params.dismissOnPrimaryClick,
        listener = object : UtilDialogFragment.DialogListener {
            override fun onCancel() {
                params.onPrimary?.invoke()
            }

            override fun onConfirm() {}
        }
    ).show(parentFragmentManager, UtilDialogFragment::class.java.simpleName)
}

/** The navigation of the password screen's own host. */
val DortaRiaPasswordFragment.navigator: NavigationHelper get() = NavigationHelper.forFragment(this)

fun NavigationHelper.navigate(directions: NavDirections) = navigateWithArgs(directions.actionId, directions.arguments)

/** Goes back to the previous screen. */
fun NavigationHelper.popupToBack() = popBackStackAll()

/** The navigation from the account selection to the locked-account screen, with its title. */
object DortaRiaSelectAccountFragmentDirections {
    private class ActionToLockAccount(private val title: String) : NavDirections {
        override fun getActionId(): Int = R.id.action_dortaRiaSelectAccountFragment_to_lockAccountFragment
        override fun getArguments(): Bundle = Bundle().apply { putString("title", title) }
    }

    fun actionDortaRiaSelectAccountFragmentToLockAccountFragment(title: String): NavDirections =
        ActionToLockAccount(title)
}

/**
 * The password attempts left for the account. The accounts response names no such count, so it is
 * not known here (null); the screen's status icon reads null as zero.
 */
val GetAccountsResponse.remainingAttempts: Int? get() = null

/** Hides a view (the password screen's arrow). */
fun View.hide() {
    visibility = View.GONE
}
