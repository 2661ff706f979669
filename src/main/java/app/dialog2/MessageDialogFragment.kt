/*
 * A message dialog on top of BaseDialogFragment. onCreateDialog inflates a data-bound layout,
 * fills MessageDialogViewModel from the constructor values, picks two colors and attaches back-key
 * handling. It takes on the deferred show and dismiss and the single-show guard from its base.
 */
package app.dialog2

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.realm.model.AdapterStrings
import app.ui.dialog.MessageDialogBinding
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.core_android.viewmodel.MessageDialogViewModel

open class MessageDialogFragment(
    private val title: String = "",
    private val message: String = "",
    private val agreeBtn: String = "",
    private val cancelBtn: String = "",
    @JvmField val dismissOnAction: Boolean = false,
    private val buttonColors: IntArray? = null,
    @JvmField val listener: Listener,
) : BaseDialogFragment() {

    /**
     * Both are set only in onCreateDialog, and reading either one before that throws.
     */
    private lateinit var binding: MessageDialogBinding
    private lateinit var viewModel: MessageDialogViewModel

    /**
     * The binding calls onPositive and onNegative, which pass to the two actions below.
     */
    interface Listener {
        fun onConfirm()
        fun onCancel()

        /**
         * The button names the dialog's binding calls: the agree button runs [onCancel] (the
         * listeners' action, as the one-button time-out and MSG error dialogs need), the cancel
         * button and the outside tap [onConfirm], as the back key does.
         */
        fun onPositive() = onCancel()
        fun onNegative() = onConfirm()
    }

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog =
            Dialog(activity!!, R.style.style_message_dialog)

        val inflater = LayoutInflater.from(context)
        binding =
            DataBindingUtil.inflate(inflater, R.layout.layout_message_dialog, null, false)

        // The view model is scoped to this dialog fragment.
        viewModel =
            ViewModelProviders.of(this, null).get(MessageDialogViewModel::class.java);
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.dialog = this

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)
        dialog.window?.let { AdapterStrings.applyToWindow(0, it) }
        // The window fills the screen in both directions.
        dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.MATCH_PARENT)

        viewModel.title.value = title
        viewModel.message.value = message
        viewModel.positiveButtonText.value = agreeBtn
        viewModel.negativeButtonText.value = cancelBtn
        // Each of these three values is true exactly when its string is empty; for example,
        // agreeBtn "" sets showPositiveButton to true.
        viewModel.cancelable.value = title.isEmpty()
        viewModel.showPositiveButton.value = agreeBtn.isEmpty()
        viewModel.showNegativeButton.value = cancelBtn.isEmpty()
        // One entry sets iconResId and leaves titleResId at the active button color. Two or more
        // set both from the first two entries and ignore the rest. Null or empty sets both to the
        // active color. For example, intArrayOf(c) gives iconResId c.
        if(buttonColors != null && buttonColors.isNotEmpty()) {
            if(buttonColors.size == 1) {
                viewModel.iconResId.value = buttonColors[0]
                viewModel.titleResId.value = ContextCompat.getColor(context!!, R.color.button_color_active)
            } else if(buttonColors.size > 1) {
                viewModel.iconResId.value = buttonColors[0]
                viewModel.titleResId.value = buttonColors[1]
            }
        } else {
            viewModel.iconResId.value = ContextCompat.getColor(context!!, R.color.button_color_active)
            viewModel.titleResId.value = ContextCompat.getColor(context!!, R.color.button_color_active)
        }

        // The back-key completion does something only when dismissOnAction is true, and then it
        // dismisses before it tells the listener.
        DialogBackKeyHelper.attach(this, object : Callback {
            override fun onComplete() {
                if(dismissOnAction) {
                    dismiss()
                    listener.onConfirm()
                }
            }

        }, dialog)
        return dialog
    }
}
