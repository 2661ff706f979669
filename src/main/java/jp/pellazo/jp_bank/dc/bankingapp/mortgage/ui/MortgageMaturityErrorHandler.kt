/*
 * Routes errors from the mortgage maturity-handling selection screen. Errors from the two
 * term-deposit APIs whose pattern is neither PTN002 nor PTN003 are handled here: it unwinds the
 * back stack from the owning fragment and reports the error as handled.
 */
package jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui

import androidx.fragment.app.FragmentManager
import app.bank.api.PostTermDepositsHandlingAPI
import app.bank.api.PostTermDepositsTradingsApi
import app.dialog2.ErrorCode
import app.dialog2.ErrorDetailInfo
import app.dialog2.ErrorHandler
import app.dialog2.NavigationHelper

/**
 * Holds the fragment only so that the back-stack pop on a handled error starts from it.
 */
class MortgageMaturityErrorHandler(
    fragmentManager: FragmentManager,
    private val fragment: MortgageMaturityHandlingSelectFragment
) : ErrorHandler(fragmentManager) {
    /**
     * 画面制御
     * @param errorDetailInfo error detail
     * @return true :該当項目 処理を行う、false : 該当項目なしの場合
     */
    public override fun shouldRetry(errorDetailInfo: ErrorDetailInfo): Boolean {
        // メッセージコード処理内容
        return when {
            (errorDetailInfo.errorPattern == ErrorCode.ERR_MSG_PTN002.code
                    || errorDetailInfo.errorPattern == ErrorCode.ERR_MSG_PTN003.code
                    || (errorDetailInfo.apiName != PostTermDepositsTradingsApi::class.java.simpleName
                    && errorDetailInfo.apiName != PostTermDepositsHandlingAPI::class.java.simpleName)
                    ) -> false
            else -> {
                //戻る
                NavigationHelper.PendingNavigator
                    .forFragment(fragment)
                    .popBackStackAll()
                // For example, an error from PostTermDepositsHandlingAPI with any other pattern
                // lands here and returns true. The same pattern from any other API returns false.
                true
            }
        }
    }
}
