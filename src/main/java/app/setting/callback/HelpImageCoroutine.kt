package app.setting.callback

import address.auth.ui.AddressChangeHelpDialogFragment
import screen.ScreenId
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.AccountInfoManagementFragment

/**
 * Body of the coroutine started by the help image on the account information
 * management screen.
 *
 * Loads the address/telephone help text through the CMS context component and,
 * when the text is not blank, shows it in an [AddressChangeHelpDialogFragment].
 *
 * @param fragment The fragment that owns the CMS component and shows the dialog.
 * @param callerFragment The fragment passed on to the CMS lookup.
 */
suspend fun helpImage(
    fragment: AccountInfoManagementFragment,
    callerFragment: AccountInfoManagementFragment
) {
    // The lookup suspends, and childFragmentManager throws if the fragment was detached in the
    // meantime.
    val value = fragment.mCMSContextComponent.fetchContent(
        ScreenId.ADDRESS_TEL_HELP,
        true,
        callerFragment
    )
    // Empty or whitespace-only text shows no dialog at all.
    if (!value.isBlank()) {
        val helpDialog = AddressChangeHelpDialogFragment(value)
        helpDialog.show(
            fragment.childFragmentManager,
            AddressChangeHelpDialogFragment::class.java.simpleName
        )
    }
}
