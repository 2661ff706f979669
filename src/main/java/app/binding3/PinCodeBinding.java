/*
 * Base binding type for the PIN code layout, with typed fields for its views and protected slots
 * for a PinCodeFragment and a PinCodeViewModel. The static inflate goes through DataBindingUtil,
 * and the layout's concrete binding fills the view fields through the constructor and implements
 * the two abstract setters. Callers use the getters to read back whichever fragment and view model
 * were last bound.
 */
package app.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.dc.bankingapp.pincode.ui.PinCodeFragment;
import jp.pellazo.jp_bank.dc.bankingapp.pincode.viewmodel.PinCodeViewModel;

public abstract class PinCodeBinding extends ViewDataBinding {

    /** Inflates fragment_pin_code and binds it, as the generated binding's inflate does. */
    public static PinCodeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
            boolean attachToRoot) {
        // The result type is inferred from the assignment. A ClassCastException follows if the
        // layout's registered binding is not a PinCodeBinding.
        return androidx.databinding.DataBindingUtil.inflate(inflater,
                jp.pellazo.jp_bank.bankbookapp.R.layout.fragment_pin_code, root, attachToRoot);
    }
    public static final int DEFAULT_VALUE = 0;
    public final TextView backButton;
    public final ImageView cancelButton;
    public final TextView errorText;
    public final TextView forgotPasswordButton;
    /**
     * Set only through the subclass's setFragment, and null until that runs.
     */
    protected PinCodeFragment fragment;

    public PinCodeFragment getFragment() {
        return fragment;
    }
    public final RelativeLayout keypadLayout;
    public final TextView messageTitleText;
    public final TextView numberEightText;
    public final TextView numberFiveText;
    public final TextView numberFourText;
    public final TextView numberNineText;
    public final TextView numberOneText;
    public final TextView numberSevenText;
    public final TextView numberSixText;
    public final TextView pinDotsText;
    public final ConstraintLayout rootLayout;
    public final TextView subtitleText;
    public final LinearLayout topLayout;
    /**
     * Like fragment, this is filled by the subclass's setter and read back through getViewModel().
     */
    protected PinCodeViewModel viewModel;

    public PinCodeViewModel getViewModel() {
        return viewModel;
    }

    public PinCodeBinding(Object obj, View view, ImageView imageView, TextView textView, RelativeLayout relativeLayout, TextView textView2, TextView textView3, LinearLayout linearLayout, TextView textView4, TextView textView5, TextView textView6, ConstraintLayout constraintLayout, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12, TextView textView13) {
        // The 4 tells the base binding how many local fields the subclass may observe.
        super(obj, view, 4);
        // The constructor assigns views by position, and that order differs from the field
        // declaration order. A subclass must pass its views in exactly the constructor's parameter
        // order, or views land in the wrong fields.
        this.cancelButton = imageView;
        this.forgotPasswordButton = textView;
        this.keypadLayout = relativeLayout;
        this.backButton = textView2;
        this.subtitleText = textView3;
        this.topLayout = linearLayout;
        this.messageTitleText = textView4;
        this.errorText = textView5;
        this.pinDotsText = textView6;
        this.rootLayout = constraintLayout;
        this.numberEightText = textView7;
        this.numberFiveText = textView8;
        this.numberFourText = textView9;
        this.numberNineText = textView10;
        this.numberOneText = textView11;
        this.numberSevenText = textView12;
        this.numberSixText = textView13;
    }

    public abstract void setFragment(PinCodeFragment pinCodeFragment);

    public abstract void setViewModel(PinCodeViewModel pinCodeViewModel);
}
