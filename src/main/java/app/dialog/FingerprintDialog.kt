/*
 * Shows a full-screen fingerprint prompt that back presses and outside touches do not dismiss.
 * onCreateDialog binds the layout to a FingerprintAuthViewModel and builds a FingerprintUiHelper
 * that shares that view model and calls back into this dialog. Scanning runs only between onResume
 * and onPause: each resume gives the helper a new cancellation signal and starts authentication
 * with the helper as listener, and each pause cancels and drops that signal. Failed reads and help
 * messages only toggle the view model's isAuthenticated, while errors and success come back
 * through the callback methods here.
 */
package app.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.binding3.FingerprintAuthBindingBase
import app.dialog2.BaseDialogFragment
import app.dialog2.DialogBackKeyHelper
import app.listener.BackKeyListener
import app.realm.model.AdapterStrings
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.pincode.viewmodel.FingerprintAuthViewModel
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.os.CancellationSignal

class FingerprintDialog constructor() :
	BaseDialogFragment(), FingerprintUiHelper.FingerprintCallback {

	lateinit var binding: FingerprintAuthBindingBase
	lateinit var viewModel: FingerprintAuthViewModel
	lateinit var fingerprintUiHelper: FingerprintUiHelper

	override fun onError() {
		dismiss()
		// Unhandled callback
		throw NullPointerException()
	}

	override fun onSuccess() {
		// Unhandled callback
		throw NullPointerException()
	}

	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		val dialog = Dialog(activity!!, R.style.DialogFullScreen)
		binding = DataBindingUtil.inflate(
			LayoutInflater.from(context),
			jp.pellazo.jp_bank.bankbookapp.R.layout.fingerprint_dialog,
			null, false
		)
		viewModel = ViewModelProviders.of(this, null)
			.get(FingerprintAuthViewModel::class.java)
		binding.lifecycleOwner = this
		binding.setFingerprintViewModel(viewModel)
		binding.dialogViewModel = this
		// Clears any earlier value so the layout starts in neither the true nor the false state
		// that FingerprintUiHelper later writes.
		viewModel.isAuthenticated.value = null
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
		dialog.setContentView(binding.getRoot()!!)
		dialog.getWindow()?.let { it1 ->
			AdapterStrings.applyWindowStyle(0,
				it1
			)
		}
		dialog.getWindow()?.setLayout(
			WindowManager.LayoutParams.MATCH_PARENT,
			WindowManager.LayoutParams.MATCH_PARENT
		)
		dialog.setTitle(getString(jp.pellazo.jp_bank.bankbookapp.R.string.biometric_title))
		isCancelable = false
		val fingerprintAuthManager = FingerprintManagerCompat.from(context!!)
		// Built here, before onResume or onPause can touch the lateinit field; it gets the same
		// viewModel instance, so its writes reach this layout.
		fingerprintUiHelper =
			FingerprintUiHelper(
				fingerprintAuthManager,
				viewModel, this
			)
		DialogBackKeyHelper.setBackButtonDisable(this, BackKeyListener(), dialog)
		return dialog
	}

	override fun onPause() {
		super.onPause()
		// Cancelling stops the scan while the dialog is not in the foreground, and clearing the
		// field leaves the helper with no stale signal once paused.
		fingerprintUiHelper.cancellationSignal?.cancel()
		fingerprintUiHelper.cancellationSignal = null
	}

	override fun onResume() {
		super.onResume()
		// A signal stays cancelled once cancel is called, so each resume needs a new one; the
		// helper keeps it so that onPause can cancel this scan.
		val cancellationSignal = CancellationSignal()
		fingerprintUiHelper.cancellationSignal = cancellationSignal
		// When the device has no fingerprint manager, no authentication starts and the new signal
		// stays unused.
		fingerprintUiHelper.biometricManager.authenticate(null, 0, cancellationSignal, fingerprintUiHelper, null)
	}
}
