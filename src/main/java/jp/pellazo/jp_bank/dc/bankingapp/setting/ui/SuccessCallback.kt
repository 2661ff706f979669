/*
 * Reacts to the registration result observed by CTROneTimePasswordInputFragment. On true it clears
 * the flag and navigates to the finish screen, passing under "NaviParameter" a
 * CTRTelMailRegistFinishParameter built from the view model's alias fields and the fragment's
 * incoming parameter. On false it does nothing.
 */
package jp.pellazo.jp_bank.dc.bankingapp.setting.ui

import constants.AliasType
import android.os.Bundle
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.setting.data.CTRTelMailRegistFinishParameter
import app.dialog2.NavigationHelper

/**
 * ワンタイムパスワード入力のサクセスコールバック
 */
class SuccessCallback(private val fragment: CTROneTimePasswordInputFragment) : (Any) -> Unit {

    override fun invoke(result: Any) {
        // 処理完了
        if (result as Boolean) {
            // Cleared before navigating, so an observer registered again later receives false from
            // LiveData and does not navigate a second time.
            fragment.mViewModel.registrationSucceeded.value = false

            // 遷移処理
            val navigator = NavigationHelper.PendingNavigator.forFragment(fragment)
            val param = CTRTelMailRegistFinishParameter().apply {
                timestamp = fragment.mViewModel.aliasValue
                timestampFormat = fragment.mViewModel.aliasName
                processingNumber = fragment.mViewModel.aliasType
                confirmCode = fragment.parameter.confirmCode
                transactionId = fragment.parameter.transactionId
                this.aliasType = AliasType.MAIL.value
            }
            val bundle = Bundle()
            bundle.putParcelable("NaviParameter", param)
            navigator.navigateWithArgs(R.id.action_ctrOneTimePasswordInputFragment_to_ctrTelMailRegistFinishFragment, bundle)
        }
    }
}
