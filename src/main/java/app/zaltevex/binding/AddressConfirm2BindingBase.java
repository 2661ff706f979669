/*
 * Declares the binding base for the second address-confirmation layout. It holds the fragment and
 * view-model variables and the nine views (two buttons and seven labels) that a subclass binds.
 * The views arrive through the constructor and are final. The two variables are written by the
 * subclass's abstract setters, which also schedule a rebind.
 */
package app.zaltevex.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.ui.AddressConfirm2Fragment;
import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.viewmodel.AddressConfirm2ViewModel;

public abstract class AddressConfirm2BindingBase
        extends ViewDataBinding {

    /**
     * Read by the subclass when it attaches click listeners; set it through setFragment() so a
     * rebind is scheduled.
     */
    protected AddressConfirm2Fragment fragment;

    public AddressConfirm2Fragment getFragment() {
        return fragment;
    }
    /**
     * Source of the seven label texts; set it through setViewModel() so the labels are refreshed.
     */
    protected AddressConfirm2ViewModel viewModel;

    public AddressConfirm2ViewModel getViewModel() {
        return viewModel;
    }
    public final Button btnConfirm;
    public final Button btnFix;
    public final TextView lblAccountAddress1Text;
    public final TextView lblAccountAddress2Text;
    public final TextView lblAccountBirthdateText;
    public final TextView lblAccountKanaText;
    public final TextView lblAccountNameText;
    public final TextView lblAccountPostalCodeText;
    public final TextView lblAccountTelNumText;

    /**
     * The first button becomes btnConfirm and the second btnFix, and the seven labels follow in
     * the order assigned below. Callers must match this order exactly, because all seven share the
     * TextView type and a swap would still compile.
     */
    public AddressConfirm2BindingBase(Object obj, View view, Button button, Button button2, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7) {
        // 7 matches the observed fields, ids 0 to 6, that the subclass's onFieldChange() accepts.
        super(obj, view, 7);
        this.btnConfirm = button;
        this.btnFix = button2;
        this.lblAccountTelNumText = textView;
        this.lblAccountBirthdateText = textView2;
        this.lblAccountPostalCodeText = textView3;
        this.lblAccountAddress2Text = textView4;
        this.lblAccountNameText = textView5;
        this.lblAccountAddress1Text = textView6;
        this.lblAccountKanaText = textView7;
    }

    public abstract void setFragment(AddressConfirm2Fragment addressConfirm2Fragment);

    public abstract void setViewModel(AddressConfirm2ViewModel addressConfirm2ViewModel);
}
