package pincode

import android.content.DialogInterface
import android.os.CancellationSignal

/**
 * Negative button of the biometric prompt ("use the pass code"): cancels the running
 * authentication, so the PIN screen stays for input. The prompt closes itself.
 */
class PinCancelClickListener(private val cancellationSignal: CancellationSignal) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        cancellationSignal.cancel()
    }
}

/** The same for the prompt built without allowed authenticators (API 29). */
class PinCancelClickListenerLegacy(private val cancellationSignal: CancellationSignal) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        cancellationSignal.cancel()
    }
}

/** The same for the prompt of the login path. */
class PinCancelClickListenerOld(private val cancellationSignal: CancellationSignal) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        cancellationSignal.cancel()
    }
}
