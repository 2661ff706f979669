/*
 * Starts the initial deposit flow. Slide animations are set on the shared NavOptions builder, then
 * the view model is asked to begin, and MortgageDepositCallback receives the result. The callback
 * closes the drawer, navigates inside the fragment_view host with those animations, and hides the
 * progress view at the end.
 */
package app.banking.main

import android.os.Bundle
import android.view.View
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import handler.ViewHandlerHolder
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.MainActivity
import jp.pellazo.jp_bank.dc.bankingapp.component.InitialDepositViewModel
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.data.MortgageDepositListParameter
import jp.pellazo.jp_bank.dc.bankingapp.component.data.GetTermDepositsTransactionsItem as MortgageInfo

suspend fun initialDepositCoroutine(
    builder: NavOptions.Builder,
    activity: MainActivity,
    hostActivity: MainActivity,
) {
    // NavOptionsを組み立てる
    builder.setEnterAnim(R.anim.slide_from_right)
        .setExitAnim(R.anim.slide_to_left)
        .setPopEnterAnim(R.anim.slide_from_left)
        .setPopExitAnim(R.anim.slide_to_right)

    activity.mInitialDepositViewModel
        .initDesposit(
            activity,
            hostActivity.supportFragmentManager,
            MortgageDepositCallback(activity,builder)
        )
}


/**
 * Here MortgageInfo is the aliased GetTermDepositsTransactionsItem, not
 * app.bank.info.MortgageInfo.
 */
class MortgageDepositCallback(private val activity: MainActivity
    ,private val builder : NavOptions.Builder
) : InitialDepositViewModel.ResultCallback {
    override fun onResult(mortgages: ArrayList<MortgageInfo>, isForeign: Boolean) {
        activity.closeDrawer(true)
        // 遷移先の設定
        if (isForeign) {
            // 初回契約画面へ遷移
            activity.binding.root.findViewById<View>(R.id.fragment_view)
                .findNavController()
                .navigate(R.id.mortgageNewDepositFragment, null, builder.build())
        } else {
            // 融資・預り金一覧画面へ遷移
            val mortgageDepositListBundle = Bundle()
            // When isForeign is false, the list is wrapped in a MortgageDepositListParameter under
            // the key NaviParameter. The foreign branch navigates with no arguments and ignores
            // mortgages.
            val naviParameter = MortgageDepositListParameter()
            naviParameter.mortgages = mortgages
            mortgageDepositListBundle.putParcelable("NaviParameter", naviParameter)
            activity.binding.root.findViewById<View>(R.id.fragment_view)
                .findNavController()
                .navigate(
                    R.id.mortgageDepositListFragment,
                    mortgageDepositListBundle,
                    builder.build()
                )
        }
        // Progress is hidden after either navigation, through the handler held by
        // ViewHandlerHolder.
        ViewHandlerHolder.getInstance().viewHandler.hideProgress()
    }
}
