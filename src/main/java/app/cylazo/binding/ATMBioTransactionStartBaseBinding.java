/*
 * Holds the start screen binding's seven views, passed in through its constructor, along with
 * protected fragment and view model fields whose setters are abstract.
 */
package app.cylazo.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.dc.bankingapp.cylazo.ui.ATMBioTransactionStartFragment;
import jp.pellazo.jp_bank.dc.bankingapp.cylazo.viewmodel.ATMBioTransactionStartViewModel;

public abstract class ATMBioTransactionStartBaseBinding extends ViewDataBinding {
    public final ImageView imgIcon;
    public final LinearLayout btnInstall;
    public final TextView lblMessage;

    public  ATMBioTransactionStartBaseBinding(Object obj, View view, ImageView imageView, LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        // The 2 is the number of observable slots in which LiveData can be registered for this
        // binding.
        super(obj, view, 2);
        this.imgIcon = imageView;
        this.btnInstall = linearLayout;
        this.lblMessage = textView;
        // These final fields are declared further down, yet they can be assigned here because Java
        // only requires each one to be assigned exactly once in every constructor.
        this.lblAccountIdText = textView2;
        this.lblDesText = textView3;
        this.lblTitleText = textView4;
        this.lblTitle = textView5;
    }

    /**
     * Stays null until a setter implementation stores it; getFragment only reads it.
     */
    protected ATMBioTransactionStartFragment fragment;

    public ATMBioTransactionStartFragment getFragment() {
        return fragment;
    }
    public final TextView lblAccountIdText;

    public final TextView lblTitleText;
    public final TextView lblTitle;
    public final TextView lblDesText;

    public abstract void setFragment(ATMBioTransactionStartFragment fragment);

    protected ATMBioTransactionStartViewModel viewModel;

    public ATMBioTransactionStartViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(ATMBioTransactionStartViewModel viewModel);
}
