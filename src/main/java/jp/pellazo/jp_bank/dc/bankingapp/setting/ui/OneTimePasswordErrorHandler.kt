/*
 * Decides which errors the one-time password screen absorbs itself. An error from
 * PostCtrAccountsInsertAliasesApi with status "400" and the one-time-password category updates the
 * screen's view model flags and returns true; every other error returns false.
 */
package jp.pellazo.jp_bank.dc.bankingapp.setting.ui

import androidx.fragment.app.FragmentManager
import app.bank.api.PostCtrAccountsInsertAliasesApi
import app.dialog2.ErrorCategory
import app.dialog2.ErrorDetailInfo
import app.dialog2.ErrorHandler

/**
 * エラー処理
 */
class OneTimePasswordErrorHandler(fragmentManager : FragmentManager, fragment : CTROneTimePasswordInputFragment) : ErrorHandler(fragmentManager) {

    private val fragment = fragment

    override fun shouldSuppress(errorDetailInfo: ErrorDetailInfo) : Boolean {

        // 不正なワンタイムパスワード（400系）
        if (errorDetailInfo.source == PostCtrAccountsInsertAliasesApi::class.java.simpleName &&
                errorDetailInfo.statusCode == "400" &&
                errorDetailInfo.category == ErrorCategory.ONE_TIME_PASSWORD_CODE_ERROR.value) {

            fragment.mViewModel.errorVisible.value = false
            fragment.mViewModel.busy.value = true
            fragment.mViewModel.completed.value = false
            return true
        }

        return false
    }

}
