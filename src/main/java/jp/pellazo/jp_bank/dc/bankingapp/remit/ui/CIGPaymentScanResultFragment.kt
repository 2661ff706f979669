/*
 * Shows the latest cached scan image full-screen in a dialog, turned by 90 degrees, and closes it
 * from a back button. onCreateDialog does all setup in one pass: it logs, inflates the binding,
 * styles the window and registers back-key handling. It then reads the bitmap from
 * AccountInfoCache, rotates it with the shared matrix and posts the result onto the image view.
 * onClickBack is reached through the binding's fragment variable and uses the same ClickDebouncer
 * timestamp as ExternalLinkWebViewClient.
 */
package jp.pellazo.jp_bank.dc.bankingapp.remit.ui

import app.analytics.AnalyticsTracker
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.activity.a0_2
import androidx.databinding.DataBindingUtil
import app.dialog2.BaseDialogFragment
import app.dialog2.DialogBackKeyHelper
import app.binding.CIGPaymentScanResultBinding
import app.bank.info.AccountInfoCache
import debounce.ClickDebouncer
import kotlinx.coroutines.Dispatchers
import util.WindowUtils as WindowHelper
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class CIGPaymentScanResultFragment(val fireBaseHelper: AnalyticsTracker) : BaseDialogFragment(),
    CoroutineScope {

    lateinit var binding: CIGPaymentScanResultBinding

    companion object {
        const val DEFAULT_VALUE = 0
    }

    // 画像回転用のクラス
    val matrix = Matrix()

    override fun getDelayMillis(): Long
        = 10L

    override val coroutineContext: CoroutineContext get() {
        val main = Dispatchers.Main
        return a0_2.g(main, main)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        fireBaseHelper.logItemSelection("CIGPaymentScanResultFragment", "self_init")

        Popinfo.trackEvent(context, "regularPaymentReadingOcrResultImage.display", null)
        // activity!! throws if the fragment is not attached at the moment the dialog is built.
        val dialog = Dialog(activity!!, R.style.DialogFullScreen)
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.fragment_cig_payment_scan_result, null, false, null
        )
        binding.fragment = this
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)
        dialog.window?.let { WindowHelper.applyBackground(DEFAULT_VALUE, it) }
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog.window?.attributes?.windowAnimations = R.style.image_zoom_show
        DialogBackKeyHelper.register(this, DismissCallback(), dialog)

        // キャッシュした画像データを取得
        val defaultInstance = AccountInfoCache.instance
        // The `!!` makes a cached scan result that holds a bitmap a precondition, so opening this
        // dialog with no image throws a NullPointerException.
        val bitmap = defaultInstance
            .session
            .latestResult
            .bitmap!!
        // 画像を90度回転させする
        matrix.setRotate(
            90.0f,
            (bitmap.width / 2).toFloat(),
            (bitmap.height / 2).toFloat()
        )

        // The matrix turns the whole source rectangle, so width and height swap: a 400×300 scan
        // becomes a 300×400 bitmap. The final true filters the pixels while rotating.
        val bitmapCalculate = Bitmap.createBitmap(
            bitmap,0, 0, bitmap.width, bitmap.height, matrix, true
        )

        // 画像を表示するViewに対し、回転後の画像を描画
        binding
            .imgPaymentIcon
            .let {
                // post queues the assignment on the view's message queue, so the background is set
                // after onCreateDialog has returned and the content view is in place.
                it.post {
                    it.background = BitmapDrawable(it.resources, bitmapCalculate)
                }
            }

        onViewCreated(binding.root, savedInstanceState)
        return dialog
    }

    fun onClickBack(view: View) {
        // A click within 500 ms of the last accepted one is ignored. If the last accepted click
        // was at 1000 ms, a tap at 1300 returns here, while a tap at 1500 is accepted and becomes
        // the new reference.
        if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L)
        {
            ClickDebouncer.lastClickTime = System.currentTimeMillis()
        } else {
            return
        }

        fireBaseHelper.logItemSelection("CIGPaymentScanResultFragment", "btn_close_click")
        dismiss()
    }

    override fun onResume() {
        super.onResume()
        fireBaseHelper.logFragmentScreenView(
            activity!!,
            "CIGPaymentScanResultFragment")
    }
}

/** The zoomable image area that shows the scanned slip, as this screen calls it. */
private val CIGPaymentScanResultBinding.imgPaymentIcon get() = clipImageLayout

/** The last scan's read result (with the scanned image). */
private val app.bank.info.RunningInfo.latestResult get() = readInfo
