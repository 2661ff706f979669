/*
 * Declares the confirm screen's binding type. It holds the confirm button and tel number text view
 * passed in by a concrete binding, plus the fragment and view model that subclasses set and read
 * when they rebind.
 */
package app.zaltevex.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.ui.TelNumConfirmFragment;
import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.viewmodel.TelNumConfirmViewModel;

public abstract class TelNumConfirmBindingBase extends ViewDataBinding {
    public final Button confirmButton;
    public final TextView telNumText;
    protected TelNumConfirmFragment fragment;

    public TelNumConfirmFragment getFragment() {
        return fragment;
    }
    protected TelNumConfirmViewModel viewModel;

    public TelNumConfirmViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setFragment(TelNumConfirmFragment telNumConfirmFragment);

    public abstract void setViewModel(TelNumConfirmViewModel telNumConfirmViewModel);

    public TelNumConfirmBindingBase(Object obj, View view, Button button, TextView textView) {
        // The third argument reserves one observer slot, which the subclass uses for the tel
        // number LiveData.
        super(obj, view, 1);
        this.confirmButton = button;
        this.telNumText = textView;
    }
}
