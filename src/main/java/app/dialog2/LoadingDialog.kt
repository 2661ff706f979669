/*
 * A full-screen loading dialog that back presses and outside touches cannot cancel. Builder.create
 * builds and styles it. showLoading and dismissLoading show or dismiss it together with showing or
 * hiding ViewHandlerHolder's view.
 */
package app.dialog2

import android.app.Dialog
import android.content.Context
import android.view.Window
import android.view.WindowManager
import app.realm.model.AdapterStrings
import jp.pellazo.jp_bank.bankbookapp.R
import handler.ViewHandlerHolder

class LoadingDialog(context: Context)
    : Dialog(context, R.style.style_loading_dialog) {

    fun showLoading() {
        ViewHandlerHolder.viewHandler.showView()
        show()
    }

    fun dismissLoading() {
        ViewHandlerHolder.viewHandler.hideView()
        dismiss()
    }

    object Builder {

        fun create(context: Context): LoadingDialog {

            val loadingDialog: LoadingDialog = LoadingDialog(context)

            // Must come before setContentView, because Android rejects window feature requests
            // once content is set.
            loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

            loadingDialog.setContentView(R.layout.layout_loading_dialog)
            loadingDialog.setCanceledOnTouchOutside(false)
            loadingDialog.setCancelable(false)
            // FLAG_DIM_BEHIND is added with a dim amount of 0, so the window behind is not visibly
            // darkened.
            val lpWindow: WindowManager.LayoutParams? = loadingDialog.window?.attributes
            lpWindow?.dimAmount = 0.0f
            loadingDialog.window?.attributes = lpWindow
            loadingDialog.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            // This flag is needed for statusBarColor to take effect, and a colour of 0 is fully
            // transparent.
            loadingDialog.window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            loadingDialog.window?.statusBarColor = DEFAULT_VALUE
            loadingDialog.window?.let { AdapterStrings.applyWindowStyle(DEFAULT_VALUE, it) }

            loadingDialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)

            return loadingDialog

        }

    }

    companion object {

        /**
         * Used as the status bar colour and passed to AdapterStrings.applyWindowStyle.
         */
        const val DEFAULT_VALUE = 0

    }

}
