/*
 * Receives fingerprint results and turns them into callbacks or view model changes. Errors and
 * success go straight to the FingerprintCallback. Failed reads and help messages set
 * isAuthenticated to true, and a coroutine on the main dispatcher sets it back to false 1600 ms
 * later.
 */
package app.dialog

import jp.pellazo.jp_bank.dc.bankingapp.pincode.viewmodel.FingerprintAuthViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.os.CancellationSignal

class FingerprintUiHelper(
	val biometricManager: FingerprintManagerCompat,
	val viewModel: FingerprintAuthViewModel,
	val callback: FingerprintCallback) :
	FingerprintManagerCompat.AuthenticationCallback(), CoroutineScope {

	var cancellationSignal: CancellationSignal? = null

	/**
	 * Main is needed because the launched blocks assign LiveData.value, which may only be set on
	 * the main thread.
	 */
	override val coroutineContext: CoroutineContext
		get() = Dispatchers.Main

	override fun onAuthenticationError(errMsgId: Int, errString: CharSequence?) {
		callback.onError()
	}

	override fun onAuthenticationFailed() {
		viewModel.isAuthenticated.value = true
		// Overlapping events are not merged: failures at 0 ms and 1000 ms start two coroutines,
		// and the first one sets false at 1600 ms although the second event is only 600 ms old.
		launch {
			delay(1600)
			viewModel.isAuthenticated.value = false
		}
	}

	override fun onAuthenticationSucceeded(result: FingerprintManagerCompat.AuthenticationResult?) {
		callback.onSuccess()
	}

	override fun onAuthenticationHelp(helpMsgId: Int, helpString: CharSequence?) {
		viewModel.isAuthenticated.value = true
		launch {
			delay(1600)
			viewModel.isAuthenticated.value = false
		}
	}

	interface FingerprintCallback {
		fun onError()
		fun onSuccess()
	}
}
