/*
 * Abstract data binding for a screen holding one button and seven text views as final fields, plus
 * fragment and view-model variables read through getters and set through abstract setters.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRValueIDBusinessRemitConfirmFragment;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel.CTRValueIDBusinessRemitConfirmViewModel;

public abstract class CTRValueIDBusinessRemitConfirmBinding extends ViewDataBinding {
    public final Button button;
    protected CTRValueIDBusinessRemitConfirmFragment fragment;

    public CTRValueIDBusinessRemitConfirmFragment getFragment() {
        return fragment;
    }
    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;
    public final TextView textView5;
    public final TextView textView6;
    public final TextView textView7;
    protected CTRValueIDBusinessRemitConfirmViewModel viewModel;

    public CTRValueIDBusinessRemitConfirmViewModel getViewModel() {
        return viewModel;
    }

    /**
     * The seven TextView arguments land in textView1 to textView7 in the order given, so callers
     * must pass them in that same order.
     */
    public CTRValueIDBusinessRemitConfirmBinding(Object obj, View view, Button button, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7) {
        // Reserves eight observable local-field slots in ViewDataBinding for a subclass to
        // register observables in.
        super(obj, view, 8);
        this.button = button;
        this.textView1 = textView;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
    }

    public abstract void setFragment(CTRValueIDBusinessRemitConfirmFragment cTRValueIDBusinessRemitConfirmFragment);

    public abstract void setViewModel(CTRValueIDBusinessRemitConfirmViewModel cTRValueIDBusinessRemitConfirmViewModel);
}
