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
        super(bindingComponent, root, 9);
        this.messageText = messageText;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
        this.titleText = titleText;
    }

    public abstract void setDialogFragment(MessageDialogFragment dialogFragment);

    /** The name the dialog uses (binding.dialog = this). */
    public MessageDialogFragment getDialog() {
        return dialogFragment;
    }

    public void setDialog(MessageDialogFragment dialogFragment) {
        setDialogFragment(dialogFragment);
    }

    public abstract void setViewModel(MessageDialogViewModel viewModel);
}
