/*
 * Builds a full-screen, untitled dialog from the dialog_delete layout and forwards its confirm and
 * cancel actions to the listener given at construction. The layout receives this fragment as its
 * dialogFragment variable, so its views can reach confirm and cancel. The back key is routed
 * through DialogBackKeyHelper, whose completion callback dismisses the dialog. confirm and cancel
 * only forward to the listener and do not dismiss the dialog themselves.
 */
package app.ctr.setting

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import app.setting.callback.RemitToAccountClickListener
import app.databinding.DeleteDialogBaseBinding
import app.dialog2.BaseDialogFragment
import app.dialog2.Callback
import app.dialog2.DialogBackKeyHelper
import jp.pellazo.jp_bank.bankbookapp.R
import app.realm.model.AdapterStrings

/**
 * A simple [DialogFragment] subclass.
 */
class DeleteDialogFragment(listener: RemitToAccountClickListener) : BaseDialogFragment() {

    val listener: DeleteListener = listener
    lateinit var mBinding: DeleteDialogBaseBinding

    /**
     * Returns a fixed 10 to BaseDialogFragment's delay hook.
     */
    override fun getDelayMillis(): Long {
        return 10
    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity = activity
        // The activity!! throws if the fragment is not attached when the dialog is built.
        val dialog = Dialog(
                activity!!, R.style.DialogFullScreen
        )
        val inflater = LayoutInflater.from(context)
        mBinding = DataBindingUtil.inflate(
                inflater,
                R.layout.dialog_delete,
                null,
                false
        )
        mBinding.dialogFragment = this
        // This must come before setContentView, because Android rejects window feature requests
        // after content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(mBinding.root)
        dialog.window?.let { AdapterStrings.applyWindowStyle(Gravity.NO_GRAVITY, it) }
        // This runs after applyWindowStyle, so both width and height end as match-parent.
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        DialogBackKeyHelper.handleBackKey(this, object : Callback {
            override fun onComplete() {
                dismiss()
            }
        }, dialog)
        return dialog
    }

    fun confirm(){
        this.listener.confirm()
    }

    fun cancel(){
        this.listener.cancel()
    }

    /**
     * These are two callbacks with no arguments; confirm and cancel above call them one to one.
     */
    interface DeleteListener{
        fun confirm()
        fun cancel()
    }

}
