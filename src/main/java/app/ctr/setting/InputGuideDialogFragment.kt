/*
 * Shows the dialog_input_guide layout as a full-screen, untitled dialog. The default cancel paths
 * cannot close it; the back key goes through DialogBackKeyHelper, whose completion dismisses it.
 * The layout gets this fragment both as its item variable and as its lifecycle owner, so LiveData
 * used in the layout is observed only while the fragment's lifecycle is active.
 */
package app.ctr.setting

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import app.databinding.ItemImageBinding
import app.dialog2.BaseDialogFragment
import app.dialog2.Callback
import app.dialog2.DialogBackKeyHelper
import jp.pellazo.jp_bank.bankbookapp.R
import app.realm.model.AdapterStrings

class InputGuideDialogFragment : BaseDialogFragment() {

    lateinit var binding: ItemImageBinding
    override fun getDelayMillis(): Long {
        return 10
    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // This turns off default cancelling by back key and outside touch, so the dialog closes
        // only through the helper's callback or an explicit dismiss.
        isCancelable = false
        val activity = activity
        val dialog =
            Dialog(
                activity!!, R.style.DialogFullScreen
            )
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_input_guide,
            null,
            false
        )
        binding.lifecycleOwner = this
        binding.item = this
        // The feature must be requested before setContentView on the next line, or Android throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)

        dialog.window?.let { AdapterStrings.applyWindowStyle(Gravity.NO_GRAVITY, it) }
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        DialogBackKeyHelper.handleBackKey(this, object : Callback {
            override fun onComplete() {
                dismiss()
            }
        }, dialog)
        return dialog
    }
}
