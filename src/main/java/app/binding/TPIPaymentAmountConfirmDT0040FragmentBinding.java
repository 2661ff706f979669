/*
 * Declares the amount-confirm screen's views and its fragment and view-model variables, which a
 * subclass fills and binds. The nine views are public final fields that the fragment can reach.
 * The protected variable fields are written only through the abstract setters and read back by the
 * getters.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPIPaymentAmountConfirmDT0040Fragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.TPIPaymentAmountConfirmDT0040ViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.resource.custom.PopupEditText;

/**
 * The DT0040 amount-confirm layout's binding as its fragment sees it: the views the layout binds
 * (in the constructor's order), the slip's amount image (img_amount_icon, fourthImage) and the
 * fragment and view model variables. TpiAmountConfirmBinding fills it.
 */
public abstract class TPIPaymentAmountConfirmDT0040FragmentBinding extends ViewDataBinding {
    public final ImageView btnBackTpiAmountConfirm;
    public final ImageView navigateButton;
    public final LinearLayout tpiAmountConfirmLayout;
    public final ImageView tpiConfirmedImage;
    public final ImageView fourthImage;
    public final TextView amountErrorTextView;
    public final TextView tpiMessageText;
    public final PopupEditText tpiPaymentAmountEt;
    public final LinearLayout networkBusyView;

    protected TPIPaymentAmountConfirmDT0040Fragment mFragment;
    protected TPIPaymentAmountConfirmDT0040ViewModel mViewModel;

    /**
     * Views arrive in a fixed order and are stored unchanged. Passing the two LinearLayouts, or
     * any of the several ImageViews, in a different order would compile but bind the wrong views.
     */
    protected TPIPaymentAmountConfirmDT0040FragmentBinding(Object bindingComponent, View root,
            ImageView btnBackTpiAmountConfirm, ImageView navigateButton, LinearLayout tpiAmountConfirmLayout,
            ImageView tpiConfirmedImage, ImageView fourthImage, TextView amountErrorTextView,
            TextView tpiMessageText, PopupEditText tpiPaymentAmountEt, LinearLayout networkBusyView) {
        // Six live data fields, as TpiAmountConfirmBinding.onFieldChange numbers them.
        super(bindingComponent, root, 6);
        this.btnBackTpiAmountConfirm = btnBackTpiAmountConfirm;
        this.navigateButton = navigateButton;
        this.tpiAmountConfirmLayout = tpiAmountConfirmLayout;
        this.tpiConfirmedImage = tpiConfirmedImage;
        this.fourthImage = fourthImage;
        this.amountErrorTextView = amountErrorTextView;
        this.tpiMessageText = tpiMessageText;
        this.tpiPaymentAmountEt = tpiPaymentAmountEt;
        this.networkBusyView = networkBusyView;
    }

    public TPIPaymentAmountConfirmDT0040Fragment getFragment() {
        return mFragment;
    }

    public TPIPaymentAmountConfirmDT0040ViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * A subclass stores the value in mFragment or mViewModel and schedules a rebind. The getters
     * return whatever was stored last, and null before the first call, since the fields start
     * null.
     */
    public abstract void setFragment(TPIPaymentAmountConfirmDT0040Fragment fragment);

    public abstract void setViewModel(TPIPaymentAmountConfirmDT0040ViewModel viewModel);
}
