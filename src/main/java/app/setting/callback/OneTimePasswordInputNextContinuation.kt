/*
 * Runs the one-time password screen's next step, suspending while the fragment's view model posts
 * the alias registration with the binding, one-time password and confirmation code.
 */
package app.setting.callback

import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.CTROneTimePasswordInputFragment

/**
 * 次へボタン押下時の処理
 */
class OneTimePasswordInputNextContinuation(
    private val fragment: CTROneTimePasswordInputFragment
) {
    suspend operator fun invoke() {
        fragment
            .requireViewModel()
            .postCTRAliasRegistration(
                fragment.binding,
                fragment.parameter.oneTimePassword,
                fragment.parameter.confirmCode
            )
    }
}
