/*
 * Handles two kinds of boolean UI event through one Observer, picking the branch by kind: 0 treats
 * owner as MainActivity and payload as a SlideMenuItem, and any other kind treats them as an
 * AccountSelectionDialog and an AccountViewModel. For menu events, a true value passes a shared
 * 500 ms click debounce and the global AppState.pendingAction gate, then the item position decides
 * whether to navigate inside the fragment_view NavController, open an external screen or URL, show
 * a dialog, or launch a coroutine. Most menu branches also send a Popinfo event and an analytics
 * event. Branches that start long work set AppState.pendingAction, which then blocks every later
 * menu click until it returns to LoadingState.None.
 */
package app.banking.main

import kotlinx.coroutines.launch

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import app.analytics.CrashLogger
import app.api.request2.ResponseData
import app.bank.info.AccountInfoCache
import app.config.AppConfig
import app.coroutine.CoroutineScopes
import app.download.AccountSelectionDialog
import app.text.format.ApiEndpoint
import app.text.format.AppState
import app.text.format.LoadingState
import app.ui.menu.ProgressDotsDialog
import handler.ViewHandlerHolder
import debounce.AppDispatchers
import debounce.ClickDebouncer
import jp.quavalor.popinfo.sdk.Popinfo
import jp.quavalor.popinfo.sdk.PopinfoUiUtils
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.MainActivity
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetAccountsResponse
import jp.pellazo.jp_bank.dc.bankingapp.dortaria.data.DortaRiaParameter
import jp.pellazo.jp_bank.dc.bankingapp.notification.ui.CouponActivity
import jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.custom.AccountViewModel
import jp.pellazo.jp_bank.dc.bankingapp.viewmodel.custom.SlideMenuItem
import androidx.navigation.NavOptions
import ui.UtilDialogFragment

/**
 * MainActivity のサイドメニュー選択と AccountSelectionDialog の口座選択を処理する Observer。
 */
class MenuSelectionObserver(val owner: Any, val payload: ViewModel, val kind: Int) : Observer<Any?> {
    /**
     * Does nothing unless value is true. The casts are unchecked, so a wrong owner or payload type
     * for the given kind throws ClassCastException here instead of being ignored.
     */
    override fun onChanged(value: Any?) {
        when (kind) {
        // Menu branch: the casts shadow the constructor properties, so owner below is the
        // MainActivity, not Any.
        0 -> { val owner = owner as MainActivity; val item = payload as SlideMenuItem; val b2 = value as Boolean
        // Only a true value counts as a tap, so resetting the flag to false never triggers a
        // second navigation.
        if (b2) {
            // item クリック重複防止（500ms 以内の連続クリックは無視）
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime < 500L) return
            // The timestamp is recorded before the pendingAction check, so a tap made while
            // loading still restarts the 500 ms window. Example: a tap at 1000 ms proceeds and is
            // stamped, a tap at 1300 ms returns because 300 < 500, and a tap at 1600 ms proceeds.
            ClickDebouncer.lastClickTime = System.currentTimeMillis()
            // Any state other than None, such as the Api state set by the overdraft branch,
            // swallows the tap.
            if (AppState.pendingAction != LoadingState.None) {
                // 処理中はクリック無効
            } else {
                val position = item.position
                // This shared builder only sets pop animations, sliding in from the left and out
                // to the right. Positions 0, 1, 5 and 11 pass it to navigate, and 8 hands it to
                // its coroutine.
                val navOptionsBuilder = NavOptions.Builder()
                navOptionsBuilder.setPopEnterAnim(R.anim.slide_from_left)
                navOptionsBuilder.setPopExitAnim(R.anim.slide_to_right)

                // Positions with no branch here, such as 6 or 12, do nothing apart from the
                // debounce stamp.
                when (position) {
                    0 -> { // 口座確認
                        Popinfo.trackEvent(owner,"sidemenu.accountConfirm.click",null)
                        owner.getFirebaseAnalyticsHelper().logEvent("SlideMenuFragment", "cell_account_confirm_select")
                        owner.closeDrawer(true)
                        // This branch calls prepareTransition without a matching finishTransition,
                        // unlike settings and about.
                        ViewHandlerHolder.viewHandler.prepareTransition()

                        // The NavController comes from the fragment_view container in the
                        // activity's binding, so navigation replaces the main content area.
                        val navController = ClickDebouncer.navController(owner.binding.root.findViewById(R.id.fragment_view))
                        navController.navigate(R.id.accountInfoFragment, null, navOptionsBuilder.build())
                    }
                    1 -> { // 設定
                        owner.closeDrawer(true)
                        ViewHandlerHolder.viewHandler.prepareTransition()

                        val navController2 = ClickDebouncer.navController(owner.binding.root.findViewById(R.id.fragment_view))
                        navController2.navigate(R.id.settingFragment, null, navOptionsBuilder.build())
                        ViewHandlerHolder.viewHandler.finishTransition()
                        Popinfo.trackEvent(owner,"sidemenu.setup.click",null)
                        owner.getFirebaseAnalyticsHelper().logEvent("SlideMenuFragment", "cell_app_setting_select")
                    }
                    2 -> { // お知らせ
                        // With no connection, the list is not shown and isFirstLaunch is left
                        // alone, but the drawer still closes and both events are still logged.
                        if (owner.checkInternetConnection()) {
                            // The flag is set only on the online path, just before leaving for the
                            // Popinfo list screen.
                            AppState.isFirstLaunch = true

                            PopinfoUiUtils.showPopinfoList(owner)
                        }
                        owner.closeDrawer(true)
                        Popinfo.trackEvent(owner,"sidemenu.announcement.click",null)
                        owner.getFirebaseAnalyticsHelper().logEvent("MainActivity", "Menu_お知らせ")
                    }
                    3 -> { // チャットボット
                        if (owner.checkInternetConnection()) {
                            // Here the drawer is closed with false before the chatbot opens.
                            // Offline taps leave the drawer open and only log events.
                            owner.closeDrawer(false)
                            owner.openChatBot()
                        }
                        Popinfo.trackEvent(owner,"sidemenu.chatbot.click",null)
                        owner.getFirebaseAnalyticsHelper()
                            .logEvent("MainActivity", "cell_ask_questions_in_chat_select")
                    }
                    4 -> { // クーポン
                        if (owner.checkInternetConnection()) {
                            // Set only when online, right before CouponActivity starts. This
                            // mirrors the announcements branch.
                            AppState.isFirstLaunch = true

                            val intent = Intent(owner, CouponActivity::class.java)
                            owner.startActivity(intent)
                        }
                        owner.closeDrawer(true)
                        Popinfo.trackEvent(owner,"sidemenu.coupon.click",null)
                        owner.getFirebaseAnalyticsHelper().logEvent("MainActivity", "Menu_クーポン")
                    }
                    5 -> { // アプリについて
                        owner.closeDrawer(true)
                        ViewHandlerHolder.viewHandler.prepareTransition()

                        val navController3 = ClickDebouncer.navController(owner.binding.root.findViewById(R.id.fragment_view))
                        navController3.navigate(R.id.aboutAppFragment, null, navOptionsBuilder.build())
                        ViewHandlerHolder.viewHandler.finishTransition()
                        Popinfo.trackEvent(owner,"sidemenu.about.click",null)
                        owner.getFirebaseAnalyticsHelper().logEvent("MainActivity", "Menu_アプリについて")
                    }
                    7 -> {
                        Popinfo.trackEvent(owner,"sidemenu.investmentTrust.click",null)

                        // isUsed() is called first so that usedFlag and isAvailable are read after
                        // it. The branches below depend on those two LiveData values.
                        owner.mAccountsFundsLoginViewModel.isUsed()
                        // Three outcomes: usedFlag false opens the web view if online; otherwise
                        // isAvailable false shows the error dialog; otherwise, including when
                        // either value is null, the IO coroutine runs. Example: usedFlag null and
                        // isAvailable true leads to the coroutine.
                        if (owner.mAccountsFundsLoginViewModel.usedFlag.value == false) {
                            if (owner.checkInternetConnection()) {
                                owner.closeDrawer(false)
                                owner.openInvestmentTrustWebView(owner.getString(R.string.drawer_invest_title))
                            }
                        } else if (owner.mAccountsFundsLoginViewModel.isAvailable.value == false) {
                            UtilDialogFragment(owner.getString(R.string.dialog_title_invest_error),
                                owner.getString(R.string.msg_cmmn_01_01_error_001), owner.getString(R.string.button_text_ok), listener = NoOpDialogCallback()
                            )
                                .show(owner.supportFragmentManager, UtilDialogFragment::class.java.getSimpleName())
                        } else {
                            // The coroutine runs on the IO scope with the activity as its owner,
                            // so any UI work inside it has to switch threads itself.
                            CoroutineScopes.scopeFor(AppDispatchers.io).launch(block = MenuClickCoroutine(owner,owner,null))
                        }
                        owner.getFirebaseAnalyticsHelper().logEvent("SlideMenuFragment", "cell_invest_select")
                    }
                    8 -> { // 住宅ローン
                        Popinfo.trackEvent(owner,"sidemenu.mortgage.click",null)

                        // Unlike the investment branch, this one uses AppDispatchers.dispatcher.
                        // It also passes the shared pop-animation builder so the coroutine can
                        // navigate with it.
                        CoroutineScopes.scopeFor(AppDispatchers.dispatcher).launch(block = InitialDepositCoroutine(navOptionsBuilder,owner,owner,null))
                        owner.getFirebaseAnalyticsHelper().logEvent("SlideMenuFragment", "cell_mortgage_select")
                    }
                    9 -> { // 貸越サービス
                        Popinfo.trackEvent(owner,"sidemenu.overdraftService.click",null)
                        owner.getFirebaseAnalyticsHelper().logEvent("SlideMenuFragment", "cell_overdraft_service_select")
                        // This is an unchecked cast of the stored OVERDRAFT_ACCOUNTS response to a
                        // list of account responses.
                        val list = owner.viewModel.responses.getValue(ApiEndpoint.OVERDRAFT_ACCOUNTS) as List<GetAccountsResponse>
                        var accountId = ""

                        // Prefers the session's selected account if it is in the list, otherwise
                        // falls back to the first entry. Example: for a list [A, B], a selected B
                        // gives B, a selected C gives A, and an empty list leaves an empty string.
                        if (list.isNotEmpty()) {
                            val selectedAccountId = AccountInfoCache.instance.session.accountId
                            accountId = list[0].accountId
                            if (list.any { it.accountId == selectedAccountId }) {
                                accountId = selectedAccountId
                            }
                        }
                        // A separate vertical slide set is used for this screen and handed to
                        // LoanInfoCoroutine, so it does not change the shared builder.
                        val builder = NavOptions.Builder()
                        builder.setPopEnterAnim(R.anim.slide_from_top)
                        builder.setPopExitAnim(R.anim.slide_to_bottom)
                        builder.setEnterAnim(R.anim.slide_from_bottom)
                        builder.setExitAnim(R.anim.slide_to_top)

                        // A blank id, which an empty list produces, opens the product page in a
                        // browser through ACTION_VIEW instead of calling the API.
                        if (accountId.isBlank()) {
                            try {
                                owner.closeDrawer(true)
                                owner.startActivity(
                                    Intent("android.intent.action.VIEW", Uri.parse("https://www.finance.example/kojin/loan/kj_ln_kasikosi.html")))
                            } catch (e: Exception) {
                                // A failure such as having no activity able to handle the intent
                                // is recorded instead of crashing the click handler.
                                CrashLogger.recordException(e)
                                e.message
                            }
                        } else {
                            // Setting Api before the work starts blocks further menu taps through
                            // the check above, while the blur overlay and progress dialog are
                            // shown.
                            AppState.pendingAction = LoadingState.Api
                            owner.addBlurOverlay()
                            owner.activityHelper
                                .show(owner.supportFragmentManager, ProgressDotsDialog::class.java.getSimpleName())

                            // The chosen account id and the vertical builder go to the IO
                            // coroutine, which holds the activity as its owner.
                            CoroutineScopes.scopeFor(AppDispatchers.io).launch(block = LoanInfoCoroutine(owner,accountId,builder,owner,null))
                        }
                    }
                    10 -> { // 通帳レス口座
                        Popinfo.trackEvent(owner,"sidemenu.passbooklessAccount.click",null)
                        owner.getFirebaseAnalyticsHelper()
                            .logEvent("SlideMenuFragment", "cell_passbook_less_account_select")
                        ViewHandlerHolder.viewHandler.prepareTransition()

                        // showGuide depends only on whether the stored PASSBOOK_ACCOUNTS list is
                        // non-empty. The result travels to the destination as a Parcelable under
                        // the NaviParameter key.
                        var list = owner.viewModel.responses.getValue(ApiEndpoint.PASSBOOK_ACCOUNTS) as List<GetAccountsResponse>
                        val bundle = Bundle()
                        val navParameter = DortaRiaParameter()
                        navParameter.showGuide = list.isNotEmpty()
                        bundle.putParcelable("NaviParameter", navParameter)
                        // -1 leaves an animation slot at the NavOptions default. Only the branch
                        // below fills some of these slots.
                        var endAnim = -1
                        var enterAnim = -1
                        var popEnterAnim = -1

                        // With a guide: enter slides from the bottom, pop-exit slides to the
                        // bottom, pop-enter stays -1, and the drawer closes with false. Without a
                        // guide: enter stays -1, pop-enter slides from the left, pop-exit slides
                        // to the right, and the drawer closes with true.
                        if (navParameter.showGuide) {
                            owner.closeDrawer(false)
                            popEnterAnim = R.anim.slide_from_bottom
                            endAnim = R.anim.slide_to_bottom
                        } else {
                            owner.closeDrawer(true)
                            enterAnim = R.anim.slide_from_left
                            endAnim = R.anim.slide_to_right
                        }
                        val navController4 = ClickDebouncer.navController(owner.binding.root.findViewById(R.id.fragment_view))
                        // Exit animation and popUpTo are both passed as -1 and singleTop is off,
                        // so only the enter and pop animations differ between the two cases.
                        navController4.navigate(R.id.dortaRiaFragment, bundle, NavOptions.Builder().setLaunchSingleTop(false).setPopUpTo(-1, false).setEnterAnim(popEnterAnim).setExitAnim(-1).setPopEnterAnim(enterAnim).setPopExitAnim(endAnim).build())
                    }
                    11 -> {
                        Popinfo.trackEvent(owner,"sidemenu.atmBiometrics.click",null)
                        owner.getFirebaseAnalyticsHelper().logEvent("SlideMenuFragment", "cell_atm_biometrics_select")
                        owner.closeDrawer(true)
                        ViewHandlerHolder.viewHandler.prepareTransition()

                        val navController5 = ClickDebouncer.navController(owner.binding.root.findViewById(R.id.fragment_view))
                        navController5.navigate(R.id.atmBioMenuFragment, null, navOptionsBuilder.build())
                    }
                    13 -> {
                        Popinfo.trackEvent(owner,"sidemenu.yuchoPay.click",null)
                        owner.getFirebaseAnalyticsHelper().logEvent("MainActivity", "Menu_ゆうちょPay")
                        try {
                            owner.closeDrawer(true)
                            // The drawer is closed before startActivity, so it closes even if the
                            // intent then fails and is logged below.
                            owner.startActivity(
                                Intent("android.intent.action.VIEW", Uri.parse("https://payapp.example/Mail"))
                            )
                        } catch (e: Exception) {
                            CrashLogger.recordException(e)
                            e.message
                        }
                    }
                    14 -> { // 認証アプリ
                        Popinfo.trackEvent(owner,"sidemenu.yuchoAuthentication.click",null)
                        owner.getFirebaseAnalyticsHelper().logEvent("MainActivity", "Menu_ゆうちょ認証アプリ")
                        try {
                            // If the app is installed, its URL opens in a new task
                            // (FLAG_ACTIVITY_NEW_TASK), and the drawer closes only after the
                            // launch succeeds.
                            val isFidoAppInstalled = owner.appStoreComponentViewModel.isFidoAppInstalled(owner)

                            if (isFidoAppInstalled) {
                                val uri = Uri.parse(AppConfig.FIDO_APP_URL)
                                val intent = Intent("android.intent.action.VIEW", uri)
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                owner.startActivity(intent)
                                owner.closeDrawer(true)
                            } else {
                                // The Play Store helper returns a string, and the error dialog
                                // appears only when it is exactly "0". Any other result shows
                                // nothing further.
                                val openPlayStore = owner.appStoreComponentViewModel.openPlayStore(owner)

                                if (openPlayStore == "0") {
                                    UtilDialogFragment(message =  owner.getString(R.string.error_no_application), okBtn = owner.getString(R.string.ok), listener = NoOpSessionCallback())
                                        .show(owner.supportFragmentManager, UtilDialogFragment::class.java.getSimpleName())
                                }
                            }
                        } catch (e: Exception) {
                            CrashLogger.recordException(e)
                            e.message
                        }
                    }
                    15 -> { // ATM検索
                        Popinfo.trackEvent(owner,"sidemenu.atmSearch.click",null)
                        owner.getFirebaseAnalyticsHelper().logEvent("MainActivity", "Menu_ATM検索")
                        try {
                            // The intent is built before the drawer closes, but only startActivity
                            // can fail here, and that failure goes to CrashLogger.
                            val intent = Intent("android.intent.action.VIEW", Uri.parse("https://map.finance.example/smt/search/"))
                            owner.closeDrawer(true)
                            owner.startActivity(intent)
                        } catch (e: Exception) {
                            CrashLogger.recordException(e)
                            e.message
                        }
                    }
                    16 -> {
                        Popinfo.trackEvent(owner,"sidemenu.yuchoDirect.click",null)
                        owner.getFirebaseAnalyticsHelper().logEvent("MainActivity", "Menu_ゆうちょダイレクト")

                        try {
                            owner.closeDrawer(true)
                            // The URL is AppConfig.directBaseUrl with a fixed path and query
                            // appended, so its host comes from configuration.
                            owner.startActivity(
                                Intent("android.intent.action.VIEW", Uri.parse(AppConfig.directBaseUrl + "U010101WAK.do?link_id=ycDctLgnbapp"))
                            )
                        } catch (e: Exception) {
                            CrashLogger.recordException(e)
                            e.message
                        }
                    }
                    17 -> { // クレジットカード
                        Popinfo.trackEvent(owner,"sidemenu.jpbankCard.click",null)
                        owner.getFirebaseAnalyticsHelper().logEvent("SlideMenuFragment", "cell_jp_bank_card_select")

                        try {
                            owner.closeDrawer(true)
                            // Same pattern as the other external links: close the drawer, open a
                            // browser view, and record any exception.
                            owner.startActivity(
                                Intent("android.intent.action.VIEW", Uri.parse("https://www.finance.example/kojin/card/credit/lineup/kj_crd_cdt_lu_index.html?ui_medium=app&ui_source=tsucho_app&ui_campaign=card"))
                            )
                        } catch (e: Exception) {
                            CrashLogger.recordException(e)
                            e.message
                        }
                    }
                }
            }
        } }
        else -> { val owner = owner as AccountSelectionDialog; val model = payload as AccountViewModel; val b2 = value as Boolean
            // Account-dialog branch: a true value marks this model's balanceIndex as selected.
            if (b2) {
                // selectedIndex holds the balanceIndex value, not a position in dataSet.
                owner.selectedIndex = model.balanceIndex
                // Only rows whose balanceIndex equals the selected one show their balance, and all
                // others are hidden. If several rows share that index, all of them show it.
                for (accountViewModel in owner.dataSet) {
                    if (accountViewModel.balanceIndex != model.balanceIndex) {
                        if (b2) {
                            accountViewModel.balanceVisible.value = false
                        }
                    } else if (b2) {
                        accountViewModel.balanceVisible.value = true
                    }
                }
                // Every row's visibility may have changed, so the whole adapter is refreshed
                // rather than a single item.
                owner.adapter.notifyDataSetChanged()
            }
        } }
    }
}
