/*
 * Declares the data-binding base for a message dialog, with title, message and two button text
 * views plus the view model and dialog fragment a subclass binds. Setting the fragment goes
 * through the abstract setDialog, and both fragment getters read the same protected field.
 */
package app.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.dc.bankingapp.core_android.viewmodel.MessageDialogViewModel;

import app.dialog2.MessageDialogFragment;

public abstract class MessageDialogBinding extends ViewDataBinding {
    public final TextView messageText;
    public final TextView negativeButton;
    public final TextView positiveButton;
    public final TextView titleText;
    /** The title and message views under the names the generated binding uses. */
    public final TextView title;
    public final TextView message;
    protected MessageDialogViewModel viewModel;

    public MessageDialogViewModel getViewModel() {
        return viewModel;
    }
    protected MessageDialogFragment dialogFragment;

    public MessageDialogFragment getDialogFragment() {
        return dialogFragment;
    }

    public MessageDialogBinding(Object bindingComponent, View root, TextView messageText, TextView negativeButton,
            TextView positiveButton, TextView titleText) {
        // 9 is the number of observable local fields the concrete binding may register with
        // ViewDataBinding.
        super(bindingComponent, root, 9);
        this.messageText = messageText;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
        this.titleText = titleText;
        // title and message are the same TextView objects as titleText and messageText, not
        // separate views.
        this.title = titleText;
        this.message = messageText;
    }

    public void setDialogFragment(MessageDialogFragment dialogFragment) {
        // Forwards to the abstract setDialog, so both setter names share one implementation.
        setDialog(dialogFragment);
    }

    /** The name the dialog uses (binding.dialog = this). */
    public MessageDialogFragment getDialog() {
        // Reads the same field as getDialogFragment; it stays null until a setDialog
        // implementation assigns it.
        return dialogFragment;
    }

    public abstract void setDialog(MessageDialogFragment dialogFragment);

    public abstract void setViewModel(MessageDialogViewModel viewModel);
}
