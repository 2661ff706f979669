/*
 * Shows the payment slip image full screen in a dialog, rotated by 90 degrees, with the processing
 * number and date exposed as LiveData fields bound to the layout. Everything it shows comes in
 * through the constructor: the analytics helper, the two texts and the LiveData holding the
 * already decoded bitmap. That LiveData must have a value when onCreateDialog runs. onCreateDialog
 * builds the dialog, binds the view, rotates the bitmap and registers a back-key helper, while the
 * close button passes the shared 500 ms tap guard and then dismisses.
 */
package jp.pellazo.jp_bank.dc.bankingapp.remit.ui

import app.analytics.AnalyticsTracker
import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.activity.a0_2
import dagger.android.support.AndroidSupportInjection
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import app.dialog2.BaseDialogFragment
import app.dialog2.Callback
import app.dialog2.DialogBackKeyHelper
import app.binding.CigPaymentImageZoomBinding
import debounce.ClickDebouncer
import util.WindowUtils as FragmentUtils
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

class CIGPaymentImageZoomFragment(
        private val fireBaseHelper: AnalyticsTracker,
        bankProcessingNumber: String,
        bankProcessingDate: String,
        private val imgPaymentIcon: MutableLiveData<Bitmap>
) : BaseDialogFragment(), CoroutineScope {

    override val coroutineContext: CoroutineContext
        get() {
            val main = Dispatchers.Main
            return a0_2.g(main, main)
        }

    lateinit var mBinding: CigPaymentImageZoomBinding
    private val processingNumber: String = bankProcessingNumber
    private val processingDate: String = bankProcessingDate
    /**
     * Bound to the layout. onCreateDialog fills it from processingNumber, and fills
     * processingDateLive from processingDate in the same way.
     */
    @JvmField val processingNumberLive = androidx.lifecycle.MutableLiveData<String>()
    val processingDateLive = MutableLiveData<String>()
    /**
     * Reused on each onCreateDialog; setRotate replaces any earlier transform instead of adding to
     * it.
     */
    private val rotationMatrix = Matrix()

    override fun getDelayMillis(): Long {
        return 10L
    }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    /**
     * Back process
     */
    fun onClickBack(view: View) {
        // Ignore taps within 500 ms of the previous one
        val isDoubleClick: Boolean
        // This uses the same shared timestamp as the other screens' guards, so a close tap within
        // 500 ms of any accepted tap, on this screen or another, is ignored.
        if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
            ClickDebouncer.lastClickTime = System.currentTimeMillis()
            isDoubleClick = false
        } else {
            isDoubleClick = true
        }
        if (isDoubleClick) {
            return
        }
        fireBaseHelper.logItemSelection("CIGPaymentImageZoomFragment", "btn_cmn_navi_close_click")
        dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        fireBaseHelper.logItemSelection("CIGPaymentImageZoomFragment", "self_init")
        Popinfo.trackEvent(
                context,
                "paymentSlipImageZoom.display",
                null
        )
        val dialog = Dialog(activity!!, R.style.DialogFullScreen)

        // binding for dialog
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.fragment_cig_payment_image_zoom, null, false)
        mBinding.fragment = this
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(mBinding.root)
        dialog.window?.run {
            FragmentUtils.setWindowFlags(0, this)
        }
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog.window?.attributes?.apply {
            windowAnimations = R.style.image_zoom_show
        }

        // The !! requires the caller to put a bitmap into the LiveData before the dialog is
        // created; otherwise this line throws.
        val animatable = imgPaymentIcon.value!!

        val width = animatable.width
        val height = animatable.height
        // Rotating 90 degrees about the centre and letting createBitmap fit the result swaps the
        // sides, so a 2000x1500 bitmap becomes 1500x2000. The true flag turns on filtering for the
        // transformed pixels.
        rotationMatrix.setRotate(90f, (width / 2).toFloat(), (height / 2).toFloat())
        val rotateBitmap = Bitmap.createBitmap(animatable, 0, 0, width, height, rotationMatrix, true)
        val paymentIconView = mBinding.imgPaymentIcon
        // adjustViewBounds lets the view size itself to the rotated bitmap's aspect ratio.
        paymentIconView.post {
            paymentIconView.adjustViewBounds = true
            paymentIconView.setImageBitmap(rotateBitmap)
        }
        processingNumberLive.value = processingNumber
        processingDateLive.value = processingDate

        // DismissCallback's onComplete is empty, so nothing extra runs when the helper reports
        // completion.
        DialogBackKeyHelper.register(this, DismissCallback(), dialog)
        // The root goes straight into the Dialog, so onViewCreated is called by hand with it; that
        // way its view setup sees this root.
        onViewCreated(mBinding.root, savedInstanceState)
        return dialog
    }

    override fun onResume() {
        super.onResume()
        fireBaseHelper.logFragmentScreenView(activity!!, "CIGPaymentImageZoomFragment")
    }

    class DismissCallback : Callback {
        override fun onComplete() {
        }
    }
}

/** The preview image view, as this screen calls it. */
private val CigPaymentImageZoomBinding.imgPaymentIcon get() = imagePreview
