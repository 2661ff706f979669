/*
 * Implements the asset management navigation listener for the current-balance screen. Each button
 * handler except home logs the selection through the analytics logger, sends a Popinfo event,
 * marks home as no longer displayed, and then navigates. Remit and asset management go through the
 * PendingNavigator of navFragment, while history and chart use the NavController of fragment.
 */
package app.home.callbacks

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.home.handler.AssetManagementNavListener
import jp.pellazo.jp_bank.dc.bankingapp.home.handler.HomeViewHandler
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.CurrentBalanceFragment
import app.dialog2.NavigationHelper.PendingNavigator

/**
 * 残高画面上の各種ボタン押下に応じたイベント/画面遷移を担う。
 *
 * UI リスナ (AssetManagementNavListener) の実装として別クラス化。
 *
 * 流れ:
 * 1. UI ボタン押下 → 各アクション処理
 * 2. ログ(Analytics) / Popinfo トラッキング送信
 * 3. NavController で Nav アクションを実行
 */
class CurrentBalanceNavHandler(
    private val fragment: CurrentBalanceFragment, // 現在の残高Fragment
    private val navFragment: CurrentBalanceFragment // PendingNavigator基準となるFragment
) : AssetManagementNavListener {

    /**
     * 「送金」ボタン押下時
     *
     * @return Unit
     */
    override fun navigateToRemit() {
        fragment.analyticsLogger.logItemSelection("CurrentBalanceFragment","btn_remittee_click")
        Popinfo.trackEvent(fragment.context,"transaction.click",null)
        // The flag is cleared before navigate, so it is already false while the next screen is set
        // up.
        HomeViewHandler.isHomeDisplayed = false
        // An empty Bundle and null NavOptions are passed, so only the action's own nav graph
        // settings apply.
        PendingNavigator.forFragment(navFragment).navController.navigate(R.id.action_currentBalanceFragment_to_remitTopMainFragment, Bundle(), null)
    }

    /**
     * 明細履歴ボタン押下時
     *
     * @return Unit
     */
    override fun navigateToHistory() {
        fragment.analyticsLogger.logItemSelection("CurrentBalanceFragment","navigation_history")
        Popinfo.trackEvent(fragment.context,"detail.detail.click",null)
        HomeViewHandler.isHomeDisplayed = false
        // All three arguments are "0", the same as the defaults, so the summary receives "0" for
        // sort_type, year and month.
        fragment.findNavController().navigate(ActionCurrentBalanceFragmentToBalanceSummaryFragment("0", "0", "0"))
    }

    /**
     * Sends no analytics or Popinfo event and leaves isHomeDisplayed unchanged.
     */
    override fun navigateToHome() {
        // 何もしない
    }

    /**
     * アセマネボタン押下時
     *
     * @return Unit
     */
    override fun navigateToAssetManagement() {
        fragment.analyticsLogger.logItemSelection("CurrentBalanceFragment", "asset_management_click")
        Popinfo.trackEvent(fragment.context,"assetManagement.click",null)
        HomeViewHandler.isHomeDisplayed = false
        PendingNavigator.forFragment(navFragment).navController.navigate(R.id.action_currentBalanceFragment_to_assetManagementTopFragment, Bundle(), null)
    }

    /**
     * グラフボタン押下時
     *
     * @return Unit
     */
    override fun navigateToChart() {
        fragment.analyticsLogger.logItemSelection("CurrentBalanceFragment","navigation_chart")
        Popinfo.trackEvent(fragment.context,"graph.click",null)
        HomeViewHandler.isHomeDisplayed = false
        // ActionOnlyNavDirections supplies an empty argument bundle, so the graph screen receives
        // no arguments.
        fragment.findNavController().navigate(ActionOnlyNavDirections(R.id.action_currentBalanceFragment_to_balanceGraphFragment))
    }
}
