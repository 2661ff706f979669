/*
 * Follows the same pattern for an image-size error: after a 100 ms pause it shows a one-button
 * dialog built from owner.fragment's strings. On cancel, navigation back to the remit top screen
 * is postponed by another 100 ms, and confirming does nothing.
 */
package app.remit.ui

import app.dialog2.NavigationHelper.PendingNavigator
import jp.pellazo.jp_bank.bankbookapp.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ui.UtilDialogFragment

class ImageSizeErrorDialogCoroutine(private val owner: PaymentScanHelper) {

    suspend fun run() {
        delay(100L)
        val title = owner.fragment.getString(R.string.dialog_title_img_size_error)
        val message = owner.fragment.getString(R.string.msg_vpy_00_03_info_002)
        val button = owner.fragment.getString(R.string.button_text_ok)

        UtilDialogFragment(
            title,
            message,
            button,
            listener = ImageSizeErrorListener(owner),
        ).show(owner.fragment.parentFragmentManager, UtilDialogFragment::class.java.simpleName)
    }

    class ImageSizeErrorListener(private val owner: PaymentScanHelper) : UtilDialogFragment.DialogListener {
        override fun onCancel() {
            // Each cancel starts a new main-thread coroutine, so onCancel returns at once and the
            // navigation runs 100 ms later. It is not bound to the fragment's lifecycle.
            CoroutineScope(Dispatchers.Main).launch {
                delay(100L)
                PendingNavigator.forFragment(owner.fragment).navigateWithAction(R.id.remitTopMainFragment, 0, null)
            }
        }

        override fun onConfirm() {}
    }
}
