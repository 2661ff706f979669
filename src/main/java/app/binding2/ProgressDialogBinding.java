/*
 * Declares the progress dialog binding: a message text view fixed at construction and a view model
 * that only a subclass stores, through setViewModel. The 1 passed up reserves one observable slot.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel.custom.ProgressDialogViewModel;

public abstract class ProgressDialogBinding extends ViewDataBinding {

    public final TextView messageText;

    protected ProgressDialogViewModel viewModel;

    public ProgressDialogViewModel getViewModel() {
        return viewModel;
    }

    public ProgressDialogBinding(Object component, View root, TextView message) {
        super(component, root, 1);
        this.messageText = message;
    }

    public abstract void clearDialog();

    public abstract void setViewModel(ProgressDialogViewModel vm);
}
