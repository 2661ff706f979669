/*
 * Receives the local broadcast whose "AddressTelChangeDialog" extra names a change, and routes the
 * account info management screen. "TelChange" must pass a selection check, a registration check
 * and an address-id check before it opens the address/tel flow. "AddressChange" needs only the
 * registration check. An unregistered status in either branch opens the
 * fidoAuthenticationInstallFragment destination instead, and any other or missing extra does
 * nothing.
 */
package app.setting.callback

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.dialog2.NavigationHelper
import constants.AccountStatus
import app.constants.ScreenOrigin as Special
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.AccountInfoManagementFragment

class AddressTelChangeReceiver( private val fragment: AccountInfoManagementFragment) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent yields null, which never equals "TelChange", so it falls through to the
        // address check.
        val  isTelChange = intent?.getStringExtra("AddressTelChangeDialog")=="TelChange"
        if (isTelChange) {
            // A selectedName of "0" stops here with the error dialog and no navigation.
            if ( fragment.mViewModel.selectedName.value == "0") {
                fragment.showErrorDialog()
            } else {

                val registrationStatus =  fragment.mViewModel.getRegistrationStatus()
                if (registrationStatus == AccountStatus.REGISTERED) {
                    // Example: ids ["1","1"] give 2 matches out of 2 and navigate; ["1","2"] give
                    // 1 of 2 and show the error dialog; an empty list gives 0 of 0 and navigates.
                    val dortaRiaIds = mutableListOf<String>()
                    for (addressId in  fragment.mViewModel.addressIds) {
                        if (addressId == "1") {
                            dortaRiaIds.add(addressId)
                        }
                    }
                    // 全件が "1" の場合のみ電話番号変更へ進みます
                    if (dortaRiaIds.size == fragment.mViewModel.addressIds.size) {
                        fragment.firebaseAnalyticsHelper.logItemSelection(
                            "AccountInfoManagementFragment",
                            "btn_tel_number_change_click"
                        )


                        // The navigation bundle carries NO_PASSBOOK_SELECT_ACCOUNT as the origin
                        // here, while the address branch passes ACCOUNT_INFO_MANAGEMENT.
                        NavigationHelper.from(fragment).navigateWithAnimation(
                            R.id.action_accountInfoManagementFragment_to_addressTelParentFragment,
                            fragment.createNaviBundle(Special.NO_PASSBOOK_SELECT_ACCOUNT.value)
                        )
                    } else {
                        fragment.showErrorDialog()
                    }
                } else {

                    // Any status other than REGISTERED ends here, without an analytics event.
                    NavigationHelper.from(fragment).navigateWithAnimation(
                        R.id.action_accountInfoManagementFragment_to_fidoAuthenticationInstallFragment
                    )
                }
            }
        }
        else {

            val  isAddressChange =  intent?.getStringExtra("AddressTelChangeDialog")=="AddressChange"

            if (isAddressChange) {
                val registrationStatus =  fragment.mViewModel.getRegistrationStatus()
                if (registrationStatus == AccountStatus.REGISTERED) {
                    fragment.firebaseAnalyticsHelper.logItemSelection(
                        "AccountInfoManagementFragment",
                        "btn_address_change_click"
                    )
                    NavigationHelper.from(fragment).navigateWithAnimation(
                        R.id.action_accountInfoManagementFragment_to_addressTelParentFragment,
                        fragment.createNaviBundle(Special.ACCOUNT_INFO_MANAGEMENT.value)
                    )
                } else {

                    NavigationHelper.from(fragment).navigateWithAnimation(
                        R.id.action_accountInfoManagementFragment_to_fidoAuthenticationInstallFragment
                    )
                }
            }
        }

    }

}
