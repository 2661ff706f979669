/*
 * Builds a full-screen dialog from a title, a message, two button labels and optional colors. It
 * hands these to DialogUtilViewModel for the binding to display and routes button actions to a
 * DialogListener. Three constructors reach the primary one. One takes per-button listeners and
 * joins an optional sub-message to the message with a newline, so "A" and "B" become "A\nB". The
 * Java form blanks an argument when its mask bit is set, so mask 5 blanks title and okBtn; an
 * unmasked null string throws at its !!. With autoDismiss set, the helper's completion callback
 * dismisses the dialog and then calls onConfirm.
 */
package ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.dialog.binding.AbstractDialogBinding as DialogUtilBinding
import app.dialog2.BaseDialogFragment
import app.dialog2.Callback
import app.dialog2.DialogBackKeyHelper
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.resource.viewmodel.DialogUtilViewModel
import app.realm.model.AdapterStrings as WindowUtil

class UtilDialogFragment (
    private val title: String = "",
    private val message: String = "",
    private val okBtn: String = "",
    private val cancelBtn: String = "",
    @JvmField val autoDismiss: Boolean = false,
    private val colors: IntArray? = null,
    private val dismissDelay: Long = 5L,
    @JvmField val listener : DialogListener
) : BaseDialogFragment() {

    /** Set by the second constructor; otherwise an empty title makes the dialog cancelable. */
    private var cancelableSetting: Boolean? = null

    /** The form with named buttons and a listener per button (either listener may be null). */
    constructor(
        title: String = "",
        message: String = "",
        positiveButtonText: String = "",
        negativeButtonText: String = "",
        cancelable: Boolean? = null,
        positiveListener: DialogListener? = null,
        negativeListener: DialogListener? = null,
        dialogListener: DialogListener? = null,
        subMessage: String? = null,
        listener: DialogListener? = null,
        dismissSeconds: Long = 5L
    ) : this(
        title, if (subMessage == null) message else message + "\n" + subMessage,
        positiveButtonText, negativeButtonText, dismissDelay = dismissSeconds,
        listener = object : DialogListener {
            // The actions cross over here. onConfirm, which the non-okBtn button and an outside
            // tap run, goes to negativeListener first, then dialogListener, then listener. If all
            // of them are null, nothing runs.
            override fun onConfirm() {
                (negativeListener ?: dialogListener ?: listener)?.onConfirm()
            }

            // onCancel, which the okBtn button runs, goes to positiveListener's onCancel with the
            // same fallback order.
            override fun onCancel() {
                (positiveListener ?: dialogListener ?: listener)?.onCancel()
            }
        }
    ) {
        // This runs after the primary constructor, so a null cancelable still falls back to the
        // empty-title rule in onCreateDialog.
        cancelableSetting = cancelable
    }

    /** The Java callers' form: bit i of [mask] set makes argument i take its default above. */
    constructor(title: String?, message: String?, okBtn: String?, cancelBtn: String?, autoDismiss: Boolean,
                colors: IntArray?, dismissDelay: Long, listener: DialogListener, mask: Int) : this(
        if (mask and 1 != 0) "" else title!!, if (mask and 2 != 0) "" else message!!,
        if (mask and 4 != 0) "" else okBtn!!, if (mask and 8 != 0) "" else cancelBtn!!,
        if (mask and 16 != 0) false else autoDismiss, if (mask and 32 != 0) null else colors,
        if (mask and 64 != 0) 5L else dismissDelay, listener)

    /**
     * Returns dismissDelay unchanged, 5 by default; nothing here scales it to milliseconds.
     */
    override fun getDelayMillis(): Long = dismissDelay

    private lateinit var binding: DialogUtilBinding
    private lateinit var viewModel: DialogUtilViewModel

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // activity!! here and the context!! calls below throw if the fragment is not attached when
        // the dialog is built.
        val dialog = Dialog(activity!!, R.style.DialogFullScreen)
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_util, null, false, null)
        // With a null factory, ViewModelProviders uses its default one. The view model is scoped
        // to this fragment.
        viewModel = ViewModelProviders.of(this, null).get(DialogUtilViewModel::class.java)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.dialog = this
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)
        dialog.window?.let { window ->
            WindowUtil.configure(0, window)
        }
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        viewModel.title.value = title
        viewModel.message.value = message
        viewModel.positiveLabel.value = okBtn
        viewModel.negativeLabel.value = cancelBtn
        // Cancelable defaults to true only for an empty title. dismissOnTouchOutside is true only
        // with an empty okBtn label, and visible is true only with an empty cancelBtn label.
        viewModel.cancelable.value = cancelableSetting ?: title.isEmpty()
        viewModel.dismissOnTouchOutside.value = okBtn.isEmpty()
        viewModel.visible.value = cancelBtn.isEmpty()

        // These fields receive color ints. No colors gives both title and message the
        // active-button color. One entry colors only the title. Two or more color the title and
        // message and ignore the rest, so [red] gives a red title and a default-colored message.
        if(colors.isNullOrEmpty()){
            viewModel.titleResId.value = ContextCompat.getColor(context!!, R.color.button_color_active)
            viewModel.messageResId.value = ContextCompat.getColor(context!!, R.color.button_color_active)
        }else if(colors.size > 1) {
            viewModel.titleResId.value = colors[0]
            viewModel.messageResId.value = colors[1]
        }else if(colors.size == 1){
            viewModel.titleResId.value = colors[0]
            viewModel.messageResId.value = ContextCompat.getColor(context!!, R.color.button_color_active)
        }

        DialogBackKeyHelper.attach(
            this,
            object : Callback {
                override fun onComplete() {
                    // Without autoDismiss the completion does nothing. With it, dismiss runs
                    // before onConfirm.
                    if (autoDismiss) {
                        dismiss()
                        listener.onConfirm()
                    }
                }
            },
            dialog
        )
        return dialog
    }

    interface DialogListener{
        /**
         * Both actions default to doing nothing, so an implementer may override only the one it
         * needs.
         */
        fun onConfirm() {}
        fun onCancel() {}

        /**
         * The button names the dialog's binding calls: the okBtn button runs [onCancel], the
         * listeners' agree action; the other button and the outside tap [onConfirm].
         */
        fun onPositive() = onCancel()
        fun onNegative() = onConfirm()
    }

}
