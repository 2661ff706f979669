/*
 * Shows a full-screen dialog from the dialog_biometric layout, backed by a PinCodeViewModel and a
 * BiometricViewModel that are both made by an injected ViewModelFactory. onAttach injects the
 * factory. onCreateDialog then builds the binding, obtains both view models and binds
 * biometricViewModel and this fragment into the layout, leaving pinCodeViewModel in its field. The
 * optional PinCodeCancelListener arrives through the constructor and may be null.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import dagger.android.support.AndroidSupportInjection
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.binding3.BiometricBindingBase
import app.dialog2.BaseDialogFragment
import app.dialog2.DialogBackKeyHelper
import app.listener.BackKeyListener
import app.realm.model.AdapterStrings
import coroutine.continuation.ViewModelFactory
import javax.inject.Inject
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.pincode.viewmodel.PinCodeViewModel
import jp.pellazo.jp_bank.dc.bankingapp.pincode.viewmodel.custom.BiometricViewModel

class PinCodeDialog constructor(
val listener: PinCodeCancelListener?) : BaseDialogFragment() {
	lateinit var binding: BiometricBindingBase
	lateinit var pinCodeViewModel: PinCodeViewModel
	lateinit var biometricViewModel: BiometricViewModel

	@Inject
	lateinit var viewModelFactory: ViewModelFactory

	/**
	 * Called when a fragment is first attached to its context.
	 * [onCreate] will be called after this.
	 */
	override fun onAttach(context: Context) {
		// Runs before super.onAttach, so viewModelFactory is set well before onCreateDialog reads
		// it; reading the lateinit field uninjected would throw
		// UninitializedPropertyAccessException.
		AndroidSupportInjection.inject(this)
		super.onAttach(context)
	}

	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		val dialog = Dialog(activity!!, R.style.DialogFullScreen)
		binding = DataBindingUtil.inflate(
			LayoutInflater.from(context),
			R.layout.dialog_biometric,
			null, false
		)
		// Both providers are scoped to this fragment, so if onCreateDialog runs again for the same
		// fragment it receives the same view model instances rather than new ones.
		pinCodeViewModel = ViewModelProviders.of(this, viewModelFactory)
			.get(PinCodeViewModel::class.java)
		biometricViewModel = ViewModelProviders.of(this, viewModelFactory)
			.get(BiometricViewModel::class.java)
		binding.lifecycleOwner = this
		binding.biometricViewModel = biometricViewModel
		binding.dialogViewModel = this
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
		dialog.setContentView(binding.getRoot()!!)
		dialog.getWindow()?.let { it1 ->
			AdapterStrings.applyWindowStyle(0,
				it1
			)
		}
		dialog.getWindow()?.setLayout(
			WindowManager.LayoutParams.MATCH_PARENT!!,
			WindowManager.LayoutParams.MATCH_PARENT!!
		)
		DialogBackKeyHelper.setBackButtonDisable(this, BackKeyListener(), dialog)
		return dialog
	}

	/**
	 * Callback for cancelling this dialog.
	 *
	 */
	interface PinCodeCancelListener {
		fun cancel()
	}
}
