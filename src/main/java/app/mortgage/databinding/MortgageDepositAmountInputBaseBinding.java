/*
 * Declares the fields of a deposit amount input binding. Twelve views are passed in by a concrete
 * subclass and kept as final fields. Fragment and view model variables are exposed through getters
 * and abstract setters. The base passes 3 to ViewDataBinding, reserving slots for up to three
 * observable values the layout watches.
 */
package app.mortgage.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui.MortgageDepositAmountInputFragment;
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.viewmodel.MortgageDepositAmountInputViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.resource.custom.PopupEditText;

public abstract class MortgageDepositAmountInputBaseBinding extends ViewDataBinding {

    /**
     * Public so a subclass can store and read it during binding; null until a fragment is stored.
     */
    public MortgageDepositAmountInputFragment mFragment;

    public MortgageDepositAmountInputFragment getFragment() {
        return mFragment;
    }
    /**
     * Likewise null until a view model is stored.
     */
    public MortgageDepositAmountInputViewModel mViewModel;

    public MortgageDepositAmountInputViewModel getViewModel() {
        return mViewModel;
    }

    public MortgageDepositAmountInputBaseBinding(Object _bindingComponent, View _root
            , ImageView leftImage, ImageView rightImage, Button confirmButton, ImageView clearImage
            , ImageView closeImage, TextView titleText, TextView amountLabel, TextView hintText
            , TextView unitText, AppCompatTextView balanceText, TextView noteText
            , PopupEditText amountInput) {
        // The 3 reserves three observable-field slots. A subclass registers the watched values in
        // them and receives their changes through onFieldChange.
        super(_bindingComponent, _root, 3);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.confirmButton = confirmButton;
        this.clearImage = clearImage;
        this.closeImage = closeImage;
        this.titleText = titleText;
        this.amountLabel = amountLabel;
        this.hintText = hintText;
        this.unitText = unitText;
        this.balanceText = balanceText;
        this.noteText = noteText;
        this.amountInput = amountInput;
    }

    /**
     * Abstract, so the concrete binding decides which dirty bit storing each variable raises.
     */
    public abstract void setFragment(MortgageDepositAmountInputFragment fragment);

    public abstract void setViewModel(MortgageDepositAmountInputViewModel viewModel);


    public final ImageView leftImage;
    public final ImageView rightImage;
    public final Button confirmButton;
    public final ImageView clearImage;
    public final ImageView closeImage;
    public final TextView titleText;
    public final TextView amountLabel;
    public final TextView hintText;
    public final TextView unitText;
    public final AppCompatTextView balanceText;
    public final TextView noteText;
    public final PopupEditText amountInput;
}
