/*
 * Declares an abstract binding that holds one button, six text views, a fragment and a view model;
 * both setters are abstract and left to a subclass.
 */
package app.zaltevex.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.ui.AddressConfirm1Fragment;
import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.viewmodel.AddressConfirm1ViewModel;

public abstract class AddressConfirm1Binding extends ViewDataBinding {
    /**
     * Public and without a getter, unlike viewModel, which is protected and read through
     * getViewModel.
     */
    public AddressConfirm1Fragment Fragment;
    protected AddressConfirm1ViewModel viewModel;

    public AddressConfirm1ViewModel getViewModel() {
        return viewModel;
    }
    public final Button button;
    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;
    public final TextView textView5;
    public final TextView textView6;

    public abstract void setFragment(AddressConfirm1Fragment Fragment);

    public abstract void setViewModel(AddressConfirm1ViewModel ViewModel);

    public AddressConfirm1Binding(Object obj, View view, Button button, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
        // The 6 is the number of observable fields the base ViewDataBinding reserves for this
        // binding.
        super(obj, view, 6);
        this.button = button;
        this.textView1 = textView;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
    }
}
