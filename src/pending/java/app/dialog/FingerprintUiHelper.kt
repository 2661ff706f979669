package app.dialog

import jp.pellazo.jp_bank.dc.bankingapp.pincode.viewmodel.FingerprintAuthViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import u0.b_2
import w0.f_2

class FingerprintUiHelper(
	val biometricManager: b_2,
	val viewModel: FingerprintAuthViewModel,
	val callback: FingerprintCallback) :
	b_2.b_3(), CoroutineScope {

	/**
	 * Set in onResume and cleared in onPause; it is null while paused.
	 */
	var cancellationSignal: f_2? = null

	override val coroutineContext: CoroutineContext
		get() = Dispatchers.Main + Dispatchers.Main

	override fun a(errString: CharSequence?) {
		callback.onError()
	}

	/**
	 * Shows the error for 1600 ms on the main thread, then hides it.
	 */
	override fun b() {
		viewModel.errorVisible.value = true
		launch {
			delay(1600)
			viewModel.errorVisible.value = false
		}
	}

	override fun d(result: b_2.c_2?) {
		callback.onSuccess()
	}

	/**
	 * Shows the error for 1600 ms on the main thread, then hides it.
	 */
	override fun c(helpString: CharSequence?) {
		viewModel.errorVisible.value = true
		launch {
			delay(1600)
			viewModel.errorVisible.value = false
		}
	}

	interface FingerprintCallback {
		fun onError()
		fun onSuccess()
	}
}
