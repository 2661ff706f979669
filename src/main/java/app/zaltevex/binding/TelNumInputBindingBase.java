/*
 * Declares the input screen's binding type. It holds the next button and input field from a
 * concrete binding, along with the fragment and view model that subclasses set and read in their
 * rebinds.
 */
package app.zaltevex.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.ui.TelNumInputFragment;
import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.viewmodel.TelNumInputViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.resource.custom.PopupEditText;

public abstract class TelNumInputBindingBase extends ViewDataBinding {
    public final Button nextButton;
    public final PopupEditText telNumInput;
    protected TelNumInputFragment fragment;

    public TelNumInputFragment getFragment() {
        return fragment;
    }
    protected TelNumInputViewModel viewModel;

    public TelNumInputViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setFragment(TelNumInputFragment telNumInputFragment);

    public abstract void setViewModel(TelNumInputViewModel telNumInputViewModel);

    public TelNumInputBindingBase(Object obj, View view, Button button, PopupEditText popupEditText) {
        // Two observer slots are reserved; the subclass uses them for the tel number and finished
        // LiveData.
        super(obj, view, 2);
        this.nextButton = button;
        this.telNumInput = popupEditText;
    }
}
