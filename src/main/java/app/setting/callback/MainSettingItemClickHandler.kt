/*
 * Routes a tap on a main settings row once the caller passes true. The row's selectedIndex is
 * looked up in one of two tables chosen by fragment.accountUsed: seven rows when it is true, and
 * six when it is false because the CTR remittee account row is left out. Each matched row first
 * logs an analytics event under "SettingFragment". It then either navigates through the navigation
 * graph or opens the Popinfo notification settings.
 */
package app.setting.callback

import androidx.navigation.Navigation
import app.dialog2.NavigationHelper
import app.text.format.AppState
import jp.quavalor.popinfo.sdk.PopinfoUiUtils
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.MainSettingFragment
import jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.custom.MainSettingItem

class MainSettingItemClickHandler(
    private val fragment: MainSettingFragment,
    private val item: MainSettingItem
) : (Boolean) -> Unit {
    override fun invoke(shouldLaunch: Boolean) {
        // When false, nothing is logged or opened.
        if (shouldLaunch) {
            // Example: index 2 opens CTR remittee account management when accountUsed is true, but
            // the ATM withdrawal limit screen when it is false. The CTR row exists only in the
            // first table, so every row after it shifts down by one.
            val index = item.selectedIndex
            if (fragment.accountUsed){
                when (index) {
                    0 -> {
                        // ホーム画面
                        fragment.firebaseAnalyticsHelper.logItemSelection(
                            "SettingFragment",
                            "cell_home_setting_select"
                        )


                        // Rows 0, 2, 4 and 6 navigate directly through the NavController found
                        // from the binding root, with no arguments or options. Rows 1 and 3 use
                        // NavigationHelper.navigateWithAnimation instead; keep each row's style if
                        // rows are moved.
                        Navigation.findNavController(fragment.binding.root).navigate(
                            R.id.action_mainSettingFragment_to_homeSettingFragment, null, null
                        )
                    }

                    1 -> {
                        // 振込先口座管理
                        fragment.firebaseAnalyticsHelper.logItemSelection(
                            "SettingFragment",
                            "cell_remittee_account_management_select"
                        )


                        NavigationHelper.from(fragment).navigateWithAnimation(
                            R.id.action_mainSettingFragment_to_remitFromAccountListFragment
                        )
                    }

                    2 -> {
                        // CTR振込先口座管理
                        fragment.firebaseAnalyticsHelper.logItemSelection(
                            "SettingFragment",
                            "cell_ctr_remittee_account_management_select"
                        )


                        // This row exists only when accountUsed is true, and opens the CTR
                        // remittee list with plain navigation.
                        Navigation.findNavController(fragment.binding.root).navigate(
                            R.id.action_mainSettingFragment_to_ctrFromAccountListFragment, null, null
                        )
                    }

                    // Row for the daily ATM limit, logged as
                    // "cell_day_atm_payment_limit_amount_click"; it opens the ATM withdrawal limit
                    // account list.
                    3 -> {
                        fragment.firebaseAnalyticsHelper.logItemSelection(
                            "SettingFragment",
                            "cell_day_atm_payment_limit_amount_click"
                        )


                        NavigationHelper.from(fragment).navigateWithAnimation(
                            R.id.action_mainSettingFragment_to_aTMWithdrawalLimitedAccountListFragment
                        )
                    }

                    4 -> {
                        // 暗証番号管理
                        fragment.firebaseAnalyticsHelper.logItemSelection(
                            "SettingFragment",
                            "btn_password"
                        )


                        // The PIN management row opens passwordFragment directly; it sits at index
                        // 3 in the table without the CTR row.
                        Navigation.findNavController(fragment.binding.root).navigate(
                            R.id.action_mainSettingFragment_to_passwordFragment, null, null
                        )
                    }

                    // 通知設定の管理 Popinfo
                    5 -> {
                        // popinfo 通知管理
                        fragment.firebaseAnalyticsHelper.logItemSelection(
                            "SettingFragment",
                            "btn_push_manager"
                        )
                        // The shared AppState.isFirstLaunch flag is set to true before the Popinfo
                        // settings screen opens with the fragment's context; no navigation graph
                        // action is used for this row.
                        AppState.isFirstLaunch = true
                        PopinfoUiUtils.showPopinfoSettings(fragment.context)
                    }

                    6 -> {
                        // 取引履歴の回復
                        fragment.firebaseAnalyticsHelper.logItemSelection(
                            "SettingFragment",
                            "cell_regain_transaction_click"
                        )


                        // Transaction history recovery is the last row: index 6 here and 5 in the
                        // other table.
                        Navigation.findNavController(fragment.binding.root).navigate(
                            R.id.action_mainSettingFragment_to_regainTransactionFragment, null, null
                        )
                    }
                }
            }else{
                // Six-row table without the CTR row: indices 0 and 1 match the first table, and 2
                // to 5 match its 3 to 6.
                when (index) {
                    0 -> {
                        // ホーム画面
                        fragment.firebaseAnalyticsHelper.logItemSelection(
                            "SettingFragment",
                            "cell_home_setting_select"
                        )


                        Navigation.findNavController(fragment.binding.root).navigate(
                            R.id.action_mainSettingFragment_to_homeSettingFragment, null, null
                        )
                    }

                    1 -> {
                        // 振込先口座管理
                        fragment.firebaseAnalyticsHelper.logItemSelection(
                            "SettingFragment",
                            "cell_remittee_account_management_select"
                        )


                        NavigationHelper.from(fragment).navigateWithAnimation(
                            R.id.action_mainSettingFragment_to_remitFromAccountListFragment
                        )
                    }



                    // Same ATM limit row as index 3 of the first table.
                    2 -> {
                        fragment.firebaseAnalyticsHelper.logItemSelection(
                            "SettingFragment",
                            "cell_day_atm_payment_limit_amount_click"
                        )


                        NavigationHelper.from(fragment).navigateWithAnimation(
                            R.id.action_mainSettingFragment_to_aTMWithdrawalLimitedAccountListFragment
                        )
                    }

                    3 -> {
                        // 暗証番号管理
                        fragment.firebaseAnalyticsHelper.logItemSelection(
                            "SettingFragment",
                            "btn_password"
                        )


                        Navigation.findNavController(fragment.binding.root).navigate(
                            R.id.action_mainSettingFragment_to_passwordFragment, null, null
                        )
                    }

                    // 通知設定の管理 Popinfo
                    4 -> {
                        // popinfo 通知管理
                        fragment.firebaseAnalyticsHelper.logItemSelection(
                            "SettingFragment",
                            "btn_push_manager"
                        )
                        // Same flag update and Popinfo screen as index 5 of the first table.
                        AppState.isFirstLaunch = true
                        PopinfoUiUtils.showPopinfoSettings(fragment.context)
                    }

                    5 -> {
                        // 取引履歴の回復
                        fragment.firebaseAnalyticsHelper.logItemSelection(
                            "SettingFragment",
                            "cell_regain_transaction_click"
                        )


                        Navigation.findNavController(fragment.binding.root).navigate(
                            R.id.action_mainSettingFragment_to_regainTransactionFragment, null, null
                        )
                    }
                    else -> {
                    }
                }
            }



        }
    }
}
