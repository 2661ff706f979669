/*
 * Abstract data binding for an amount screen: a PopupEditText amount input with its label, four
 * image views and a linear layout as final fields, plus fragment and view-model variables read
 * through getters and set through abstract setters.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPIPaymentAmountChangeFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.TPIPaymentAmountChangeViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.resource.custom.PopupEditText;

public abstract class TPIPaymentAmountChangeBinding extends ViewDataBinding {
    public final PopupEditText amountInput;
    public final TextView amountLabel;
    public final ImageView firstImage;
    public final ImageView fourthImage;
    protected TPIPaymentAmountChangeFragment fragment;

    public TPIPaymentAmountChangeFragment getFragment() {
        return fragment;
    }
    public final LinearLayout imageLayout;
    public final ImageView secondImage;
    public final ImageView thirdImage;
    protected TPIPaymentAmountChangeViewModel viewModel;

    public TPIPaymentAmountChangeViewModel getViewModel() {
        return viewModel;
    }

    /**
     * The arguments are taken by position. The first two images fill firstImage and secondImage,
     * the linear layout becomes imageLayout, and the next two images fill thirdImage and
     * fourthImage; the label and the input come last.
     */
    public TPIPaymentAmountChangeBinding(Object obj, View view, ImageView imageView, ImageView imageView2, LinearLayout linearLayout, ImageView imageView3, ImageView imageView4, TextView textView, PopupEditText popupEditText) {
        // Reserves four observable local-field slots in ViewDataBinding.
        super(obj, view, 4);
        this.firstImage = imageView;
        this.secondImage = imageView2;
        this.imageLayout = linearLayout;
        this.thirdImage = imageView3;
        this.fourthImage = imageView4;
        this.amountLabel = textView;
        this.amountInput = popupEditText;
    }

    public abstract void setFragment(TPIPaymentAmountChangeFragment tPIPaymentAmountChangeFragment);

    public abstract void setViewModel(TPIPaymentAmountChangeViewModel tPIPaymentAmountChangeViewModel);
}
