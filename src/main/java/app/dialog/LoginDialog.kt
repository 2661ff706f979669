/*
 * Builds a full-screen dialog from the dialog_type_login layout and binds this fragment as the
 * layout's textModel. It then passes the dialog to DialogBackKeyHelper with a new BackKeyListener.
 * The LoginDialogListener comes in through the constructor and is exposed as a Java field, so Java
 * code reads it directly.
 */
package app.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import app.binding3.ErrorDialogBindingBase
import app.dialog2.BaseDialogFragment
import app.dialog2.DialogBackKeyHelper
import app.listener.BackKeyListener
import app.realm.model.AdapterStrings
import jp.pellazo.jp_bank.bankbookapp.R

class LoginDialog(
	@JvmField val listener: LoginDialogListener
) : BaseDialogFragment() {

	lateinit var binding: ErrorDialogBindingBase

	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		val dialog = Dialog(activity!!, R.style.DialogFullScreen)
		binding = DataBindingUtil.inflate(
			LayoutInflater.from(context),
			R.layout.dialog_type_login,
			null, false
		)
		binding.lifecycleOwner = this
		binding.textModel = this
		// requestWindowFeature must run before setContentView, because Android rejects feature
		// requests once content has been added.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
		dialog.setContentView(binding.getRoot()!!)
		dialog.getWindow()?.let { window ->
			AdapterStrings.applyWindowStyle(
				0,
				window
			)
		}
		dialog.getWindow()?.setLayout(
			WindowManager.LayoutParams.MATCH_PARENT!!,
			WindowManager.LayoutParams.MATCH_PARENT!!
		)
		DialogBackKeyHelper.setBackButtonDisable(this, BackKeyListener(), dialog)
		return dialog
	}

	interface LoginDialogListener {
		fun onConfirm()
		fun onCancel()
	}
}
