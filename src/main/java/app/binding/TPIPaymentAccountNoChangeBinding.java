/*
 * Holds the views of the TPI payment account number change screen, along with the fragment and
 * view model it binds to. These are back and next image buttons, two icons, a title, and three
 * PopupEditText inputs for account number, account name and branch inside a form layout. Every
 * view field is final and set once in the constructor. The fragment and view model are null until
 * a subclass implements and calls the abstract setters.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPIPaymentAccountNoChangeFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.TPIPaymentAccountNoChangeViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.resource.custom.PopupEditText;

/**
 * TPIPaymentAccountNoChangeFragment用のDataBinding
 */
public abstract class TPIPaymentAccountNoChangeBinding extends ViewDataBinding {

    /**
     * backButton and nextButton are ImageViews, not Buttons, so they respond to taps only through
     * click listeners that other code sets on them.
     */
    public final ImageView backButton;

    public final ImageView nextButton;

    public final LinearLayout formLayout;

    public final ImageView accountIcon;

    public final ImageView bankIcon;

    public final TextView titleText;

    public final PopupEditText accountNumberInput;

    public final PopupEditText accountNameInput;

    public final PopupEditText branchInput;

    protected TPIPaymentAccountNoChangeFragment fragment;

    public TPIPaymentAccountNoChangeFragment getFragment() {
        return fragment;
    }

    protected TPIPaymentAccountNoChangeViewModel viewModel;

    public TPIPaymentAccountNoChangeViewModel getViewModel() {
        return viewModel;
    }

    public TPIPaymentAccountNoChangeBinding(Object _bindingComponent, View _root, ImageView backButton, ImageView nextButton, LinearLayout formLayout, ImageView accountIcon, ImageView bankIcon, TextView titleText, PopupEditText accountNumberInput, PopupEditText accountNameInput, PopupEditText branchInput) {
        // Four observable field slots let a subclass register up to four change sources, each
        // rebinding only the views it feeds.
        super(_bindingComponent, _root, 4);
        this.backButton = backButton;
        this.nextButton = nextButton;
        this.formLayout = formLayout;
        this.accountIcon = accountIcon;
        this.bankIcon = bankIcon;
        this.titleText = titleText;
        this.accountNumberInput = accountNumberInput;
        this.accountNameInput = accountNameInput;
        this.branchInput = branchInput;
    }

    /**
     * Fragmentクラスを設定する。.<br></br>
     *
     * @param fragment Fragmentクラス
     */
    public abstract void setFragment(TPIPaymentAccountNoChangeFragment fragment);

    /**
     * ViewModelクラスを設定する。.<br></br>
     *
     * @param viewModel ViewModelクラス
     */
    public abstract void setViewModel(TPIPaymentAccountNoChangeViewModel viewModel);

}
