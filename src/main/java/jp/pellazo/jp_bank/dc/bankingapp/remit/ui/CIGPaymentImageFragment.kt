/*
 * Shows a payment slip image that arrives Base64-encoded in the navigation parameter, together
 * with a processing number and date. onEnter decodes the bytes and writes them to a temporary TIFF
 * file in the app's files directory. It then reads the image bounds, picks a power-of-two sample
 * size, decodes the bitmap and deletes the file again. The bitmap goes into the view model's
 * qrBitmap LiveData, and setImageCigPayment reads it back from there to size the image view and
 * pass it to the clip layout. A failure while writing shows an error dialog whose cancel pops the
 * screen; the hardware back key is a no-op, and the header button pops the stack.
 */
package jp.pellazo.jp_bank.dc.bankingapp.remit.ui

import app.analytics.AnalyticsTracker
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.a0_2
import androidx.activity.b_2
import dagger.android.support.AndroidSupportInjection
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.dialog2.BaseFragment
import app.dialog2.NavigationHelper
import app.binding.CigPaymentImageBinding
import bundle.BundleArgs
import app.remit.history.RemitViewModelFactory
import handler.BackPressCallback
import handler.ViewHandlerHolder
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.remit.data.CIGPaymentImageParameter
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.CIGPaymentImageViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.beyka.tiffbitmapfactory.TiffBitmapFactory
import ui.UtilDialogFragment
import app.text.format.DateUtils
import debounce.ClickDebouncer
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext

class CIGPaymentImageFragment : BaseFragment(), CoroutineScope {

    companion object {
        /**
         * TIFF directory index passed to the decoder in onEnter; 0 selects the first directory.
         */
        const val DEFAULT_INDEX = 0
    }

    @Inject
    lateinit var mViewModelFactory: RemitViewModelFactory

    lateinit var mBinding: CigPaymentImageBinding

    lateinit var mViewModel: CIGPaymentImageViewModel

    override fun createViewModel(): BaseViewModel {
        return mViewModel
    }

    override fun onBindViews() {
        mBinding.fragment = this
        mViewModel = ViewModelProviders.of(this, mViewModelFactory).get(CIGPaymentImageViewModel::class.java)
        mBinding.viewModel = mViewModel
        mBinding.lifecycleOwner = this
    }

    override fun onEnter() {
        // The NaviParameter argument must be present and of type CIGPaymentImageParameter;
        // otherwise the !! throws before anything is shown.
        val args = BundleArgs.getParcelable(requireArguments(), "NaviParameter", CIGPaymentImageParameter::class.java)!!

        // Add processing info
        mViewModel.paymentTitle.value = getString(R.string.processing_number).format(args.imageId)
        mViewModel.paymentDescription.value = getString(R.string.processing_datetime).format(
                DateUtils.formatDateTime(args.imagePath, args.imageType, "yyyy.MM.dd HH:mm")
        )

        val decodeFile = Base64.decode(args.imageUrl, Base64.DEFAULT)
        // The file name is fixed, so each visit reuses the same path. The file is deleted before
        // writing and again after decoding, so nothing is left behind once decoding has been
        // reached.
        val savePath = File(
                context!!.filesDir.absolutePath,
                "payment_image.tif"
        )

        // Save payment image into tmp file
        var outputStream: FileOutputStream? = null
        var bufferOutput: BufferedOutputStream? = null
        try {
            if (savePath.exists()) {
                //Delete file it it exists.
                savePath.delete()
            }
            savePath.createNewFile()
            outputStream = FileOutputStream(savePath)
            bufferOutput = BufferedOutputStream(outputStream)
            bufferOutput.write(decodeFile)
            bufferOutput.flush()
        } catch (e: Exception) {
            // Any failure in delete, create, write or flush lands here. The dialog is shown and
            // onEnter stops without decoding, so qrBitmap keeps whatever value it had before; the
            // texts set above stay visible.
            showErrorDialog()
            return
        } finally {
            // Closing can fail too; that path also shows the dialog and returns, which again skips
            // the decode.
            try {
                outputStream?.close()
                bufferOutput?.close()
            } catch (e: Exception) {
                showErrorDialog()
                return
            }
        }

        val options = TiffBitmapFactory.Options()
        // decode the first page
        options.inDirectoryNumber = DEFAULT_INDEX
        // Read the image size without decoding the pixels
        options.inJustDecodeBounds = true
        // The bitmap returned by this bounds-only pass is discarded; only outWidth and outHeight
        // are read back from options.
        TiffBitmapFactory.decodeFile(savePath, options)
        val imageWidth = options.outWidth
        val imageHeight = options.outHeight

        var scale = 1
        // scale stays 1 unless the image is larger than 1920x1080 in one direction. Example: a
        // 4000x3000 image enters with halves 2000 and 1500; 1500 > 1080 and 2000 > 1920, so scale
        // becomes 2, then 750 fails and the loop ends at 2. A 2000x1000 image enters on width, but
        // its half height of 500 already fails, so scale remains 1.
        if (imageHeight > 1080 || imageWidth > 1920) {
            val halfHeight = imageHeight / 2
            val halfWidth = imageWidth / 2
            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while ((halfHeight / scale) > 1080 && (halfWidth / scale) > 1920) {
                scale *= 2
            }
        }

        options.inJustDecodeBounds = false
        options.inSampleSize = scale
        options.inAvailableMemory = 20000000L
        val bitmap = TiffBitmapFactory.decodeFile(savePath, options)


        //Check if savePath.exists() exist then delete it.
        if (savePath.exists()) {
            //Delete file it it exists.
            savePath.delete()
        }

        // If created bitmap is not null, send bitmap
        if (null != bitmap) {
            // A null bitmap leaves the view empty and shows no error dialog. The bitmap is stored
            // first because setImageCigPayment reads it back from qrBitmap instead of taking it as
            // a parameter.
            mViewModel.qrBitmap.value = bitmap
            val imgPaymentIcon = mBinding.imgPaymentIcon
            // Posted so that the resize runs after the view has been laid out, when view.width is
            // its measured width and not 0.
            imgPaymentIcon.post {
                setImageCigPayment(imgPaymentIcon)
            }
        }
    }


    /**
     * Fits the payment image view to the decoded image's aspect ratio
     */
    private fun setImageCigPayment(view: View) {
        // Returns quietly when qrBitmap is empty. The height is scaled in integers to the bitmap's
        // aspect ratio: a view 1000 px wide showing a 2000x1500 bitmap gets 1000 * 1500 / 2000 =
        // 750 px.
        val bitmap: Bitmap = mViewModel.qrBitmap.value ?: return
        val params = view.layoutParams
        params.height = view.width * bitmap.height / bitmap.width
        view.layoutParams = params
        // The image itself goes into the clip layout inside, once that height is laid out.
        view.post { mBinding.clipInput.setupImageView(view.context, bitmap, view, false) }
    }

    /**
     * Shows a UtilDialogFragment on the parent fragment manager with the common error message; the
     * OK button does nothing, and cancelling pops this screen.
     */
    private fun showErrorDialog() {
        val message = UtilDialogFragment(
            title = getString(R.string.dialog_title_info),
            message = getString(R.string.msg_common_error_001),
            okBtn = getString(R.string.button_text_ok),
            listener = object : UtilDialogFragment.DialogListener {
                override fun onCancel() {
                    NavigationHelper.forFragment(this@CIGPaymentImageFragment).pop()

                }

                override fun onConfirm() {
                }
            }
        )
        val fragmentManager = parentFragmentManager
        b_2.e(fragmentManager, "getParentFragmentManager(...)", UtilDialogFragment::class.java, message, fragmentManager)
    }

    @Inject
    lateinit var mFireBaseAnalyticsHelper: AnalyticsTracker

    override val coroutineContext: CoroutineContext
        get() {
            val main = Dispatchers.Main
            return a0_2.g(main, main)
        }

    override fun getDelayMillis(): Long {
        return 10L
    }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Firebase Analytics - send fragment screen
        mFireBaseAnalyticsHelper.logItemSelection(
            "CIGPaymentImageFragment",
            "self_init"
        )

        // Popinfo - send screen display
        Popinfo.trackEvent(
            context,
            "paymentSlipImage.display",
            null
        )

        // Inflate the layout for this fragment
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_cig_payment_image, container, false)

        super.onCreateView(inflater, container, savedInstanceState)
        return mBinding.root
    }

    /** The header back button (the binding's back listener): leaves this screen, with the shared 500 ms tap guard. */
    fun onBackClick(view: View) {
        if (System.currentTimeMillis() - ClickDebouncer.lastClickTime < 500L) return
        ClickDebouncer.lastClickTime = System.currentTimeMillis()
        mFireBaseAnalyticsHelper.logItemSelection("CIGPaymentImageFragment", "btn_cmn_navi_back_click")
        // Unlike the disabled back key, this button leaves the screen; the tap is logged before
        // navigating.
        NavigationHelper.forFragment(this).popBackStackAll()
    }

    override fun onResume() {
        super.onResume()
        // FirebaseAnalytics screen transition
        mFireBaseAnalyticsHelper.logFragmentScreenView(activity!!, "CIGPaymentImageFragment")
        ViewHandlerHolder.viewHandler.resume()

        // The back key does nothing on this screen
        ViewHandlerHolder.backPressCallback = object : BackPressCallback {
            // An empty callback still replaces the one that a previously resumed screen installed,
            // so the back key cannot reach that screen's handler while this one is showing.
            override fun onBackPressed() {

            }
        }
    }
}

/** img_payment_icon stands in the binding as contentGroup. */
private val CigPaymentImageBinding.imgPaymentIcon get() = contentGroup
