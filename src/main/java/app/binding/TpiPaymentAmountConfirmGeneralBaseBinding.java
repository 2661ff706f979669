package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPIPaymentAmountConfirmGeneralFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.TPIPaymentAmountConfirmGeneralViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.resource.custom.PopupEditText;

/**
 * The general amount-confirm layout's binding as its fragment sees it: the views that the layout
 * binds (in the constructor's order) and the slip's amount image (img_amount_icon), with the
 * fragment and view model variables. TpiPaymentAmountConfirmGeneralBinding fills it.
 */
public abstract class TpiPaymentAmountConfirmGeneralBaseBinding extends ViewDataBinding {
    public final ImageView backIcon;
    public final ImageView submitIcon;
    public final Button nextButton;
    public final LinearLayout rootLayout;
    public final ImageView accountArea;
    public final ImageView imageView4;
    public final TextView noticeView;
    public final TextView messageText;
    public final PopupEditText amountEditText;
    public final LinearLayout confirmArea;

    protected TPIPaymentAmountConfirmGeneralFragment fragment;
    protected TPIPaymentAmountConfirmGeneralViewModel viewModel;

    protected TpiPaymentAmountConfirmGeneralBaseBinding(Object bindingComponent, View root,
            ImageView backIcon, ImageView submitIcon, Button nextButton, LinearLayout rootLayout,
            ImageView accountArea, ImageView imageView4, TextView noticeView, TextView messageText,
            PopupEditText amountEditText, LinearLayout confirmArea) {
        // Six live data fields: the view model's account, confirm, navigating, loading, notice
        // and amount flags.
        super(bindingComponent, root, 6);
        this.backIcon = backIcon;
        this.submitIcon = submitIcon;
        this.nextButton = nextButton;
        this.rootLayout = rootLayout;
        this.accountArea = accountArea;
        this.imageView4 = imageView4;
        this.noticeView = noticeView;
        this.messageText = messageText;
        this.amountEditText = amountEditText;
        this.confirmArea = confirmArea;
    }

    public TPIPaymentAmountConfirmGeneralFragment getFragment() {
        return fragment;
    }

    public TPIPaymentAmountConfirmGeneralViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setFragment(TPIPaymentAmountConfirmGeneralFragment fragment);

    public abstract void setViewModel(TPIPaymentAmountConfirmGeneralViewModel viewModel);
}
