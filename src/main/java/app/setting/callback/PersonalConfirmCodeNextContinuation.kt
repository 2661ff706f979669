/*
 * Runs the personal confirmation code screen's next step, suspending while the view model posts
 * the alias registration with the binding, confirmation code and entered code.
 */
package app.setting.callback

import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.CTRPersonalConfirmCodeInputFragment

/**
 * 次へボタン押下時の処理
 */
class PersonalConfirmCodeNextContinuation(
    private val fragment: CTRPersonalConfirmCodeInputFragment
) {
    suspend operator fun invoke() {
        fragment
            .requireViewModel()
            .postCTRAliasRegistration(
                fragment.binding,
                fragment.parameter.confirmCode,
                fragment.parameter.inputCode
            )
    }
}
