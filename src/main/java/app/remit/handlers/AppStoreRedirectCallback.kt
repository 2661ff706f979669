/*
 * Dialog listener whose confirm does nothing. On cancel it saves the current-balance tab code as a
 * token, then opens the FIDO app by URI when it is installed, or sends the user to the Play Store
 * when it is not.
 */
package app.remit.handlers

import android.content.Intent
import android.net.Uri
import app.config.AppConfig
import app.home.HomeTab
import handler.ViewHandlerHolder
import ui.UtilDialogFragment

/**
 * ダイアログコールバック。
 * 処理: アプリ未インストール時 openPlayStore→ストア遷移 / インストール済み時 URIでアプリを起動
 */
class AppStoreRedirectCallback(private val fragment: RemitTopFragment) : UtilDialogFragment.DialogListener {

    override fun onConfirm() {
    }

    override fun onCancel() {
        val ctx = fragment.requireContext()
        if (fragment.mAppStoreComponentViewModel.isFidoAppInstalled(ctx)) {
            // Both branches save the same token before leaving the app.
            ViewHandlerHolder.authInfoUpdateHandler.saveToken(HomeTab.RETURN_CURRENT_BALANCE_TAB.code())
            val uri = Uri.parse(AppConfig.FIDO_APP_URL)
            val intent = Intent(Intent.ACTION_VIEW, uri).apply {
                // Assignment replaces any existing flags rather than adding to them.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            ctx.startActivity(intent)
        } else {
            ViewHandlerHolder.authInfoUpdateHandler.saveToken(HomeTab.RETURN_CURRENT_BALANCE_TAB.code())
            fragment.mAppStoreComponentViewModel.openPlayStore(ctx)
        }
    }
}

/** The app-store view model under the name this callback reads it by. */
private val RemitTopFragment.mAppStoreComponentViewModel get() = appStoreComponentViewModel
