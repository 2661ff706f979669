/*
 * Works as a Boolean callback that can be passed wherever a (Boolean) -> Unit is expected. On true
 * it reads the fragment's shared view model at that moment, builds the navigation parameter from
 * fundsLoginResponse, and navigates through PendingNavigator. On false it does nothing.
 */
package app.home.callbacks

import android.os.Bundle
import androidx.navigation.NavOptions
import app.dialog2.NavigationHelper.PendingNavigator
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.home.data.InvestmentValueDirectParameter
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.CurrentBalanceFragment
import kotlin.Function1

/**
 * 投資価値ダイレクト画面への遷移処理
 *
 * true を受け取ると、ViewModel の状態を更新し、ログイン応答の内容を
 * パラメーターとして投資価値ダイレクト画面へ遷移します。
 */
class BalanceVisibilityHandler(
    private val fragment: CurrentBalanceFragment
) : Function1<Boolean, Unit> {

    override fun invoke(isVisible: Boolean) {
        if (isVisible) {
            fragment.viewModel.loading.value = false
            val loadingFragment = fragment.viewModel
            val item = InvestmentValueDirectParameter()
            val futureFund = loadingFragment.fundsLoginResponse.value
            // If no login response has arrived, navigation still happens, with the parameter's
            // fields left at their defaults.
            futureFund?.let {
                item.token = it.token
                item.userId = it.userId
                item.url = it.url
                item.sessionId = it.sessionId
                item.browserToken = it.browserToken
                item.orgApacheTOKEN = it.orgApacheTOKEN
                item.ip = it.ip
                item.loginCode = it.loginCode
                item.sig = it.sig
            }
            val parameter = Bundle()
            // The target screen must read the parameter under this same "NaviParameter" key.
            parameter.putParcelable("NaviParameter", item)
            // Enter and exit slide vertically, and the pop animations reverse them. Single-top is
            // off, so a new instance of the target screen is created.
            PendingNavigator.forFragment(fragment).navController.navigate(
                R.id.investmentValueDirectFragment,
                parameter,
                NavOptions.Builder()
                    .setLaunchSingleTop(false)
                    .setPopUpTo(-1, false)
                    .setEnterAnim(R.anim.slide_from_bottom)
                    .setExitAnim(R.anim.slide_to_top)
                    .setPopEnterAnim(R.anim.slide_from_top)
                    .setPopExitAnim(R.anim.slide_to_bottom)
                    .build()
            )
        }
    }
}
