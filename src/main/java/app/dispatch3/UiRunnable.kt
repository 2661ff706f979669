/*
 * Runs one of two small UI tasks. Kind 15 copies the QR view's height into a shared IntRef and,
 * when there is room, pushes the read-tips label down into the space under the QR code. Every
 * other kind asks an activity's input method service to show the soft keyboard for a view. target
 * and argument are cast inside each branch, so a mismatched pair fails with ClassCastException
 * when the task runs.
 */
package app.dispatch3

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.register.ui.TellerTabletQRCodeFragment
import kotlin.jvm.internal.Ref

/** Runs one of several small tasks, chosen by [kind], on [target] and [argument]. */
class UiRunnable(
    val kind: Int,
    val target: Any?,
    val argument: Any?,
    ) : Runnable {
    override fun run() {
        when (kind) {
            // Kinds 0-14 were library lambdas (CameraX, profileinstaller, ExoPlayer) merged here by the
            // shrinker; they now live in the libraries themselves.
            15 -> {
                target as Ref.IntRef
                argument as TellerTabletQRCodeFragment
                // (the release build read a static of TellerTabletQRCodeFragment here; the value was unused)
                target.element = argument.mQRView.height
                val density = argument.resources.displayMetrics.density
                val dpDisToQRBottom = 286f
                val recommendedTextHeight = 14f
                // Space under the QR code in pixels: for a 1200 px view at density 2, 1200 − 286 ×
                // 2 = 628.
                val spaceBelowQR = target.element - dpDisToQRBottom * density
                val half = 2f
                // Half of that space, less the 14 sp text height, halved again: with scaledDensity
                // 2 this gives (314 − 28) / 2 = 143 px of top margin.
                val centerOfTextOffset = ((spaceBelowQR / half -
                        recommendedTextHeight * argument.resources.displayMetrics.scaledDensity) / half).toInt()
                // A QR view that is too short gives a zero or negative offset, and the label keeps
                // its current layout.
                if (centerOfTextOffset > 0) {
                    val lp = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT)
                    lp.setMargins(0, centerOfTextOffset, 0, 0)
                    lp.gravity = Gravity.CENTER_HORIZONTAL
                    val binding: ViewDataBinding = argument.mBinding
                    val tipsView: View = binding.root.findViewById(R.id.lbl_qrcode_read_tips_text)
                    (tipsView as TextView).layoutParams = lp
                }
            }

            else -> {
                // A null activity makes the manager null, so no keyboard is requested.
                val activity = target as Activity?
                val textInput = argument as View?
                val manager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                manager?.showSoftInput(textInput, InputMethodManager.SHOW_IMPLICIT)
            }
        }
    }
}
