/*
 * Holds the views of a payment history detail screen, including a RecyclerView, together with the
 * fragment and view model its layout binds to. Subclasses implement both setters and the binding
 * work. This class only stores the references and returns them through getters.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.PublicMoneyQRPaymentHistoryDetailFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.PublicMoneyQRPaymentHistoryDetailViewModel;

public abstract class PublicMoneyQrHistoryDetailBinding extends ViewDataBinding {

    public final ImageView headerImage;
    public final ImageView statusImage;
    public final Button actionButton;
    public final LinearLayout detailLayout;
    public final TextView dateText;
    public final TextView amountText;
    public final TextView memoText;
    public final RecyclerView historyList;

    protected PublicMoneyQRPaymentHistoryDetailFragment fragment;

    /**
     * Both getters return null until the protected fields are assigned.
     */
    public PublicMoneyQRPaymentHistoryDetailFragment getFragment() {
        return fragment;
    }
    protected PublicMoneyQRPaymentHistoryDetailViewModel viewModel;

    public PublicMoneyQRPaymentHistoryDetailViewModel getViewModel() {
        return viewModel;
    }

    /** The fragment again, as the layout's click handler. */
    public PublicMoneyQRPaymentHistoryDetailFragment handler;
    public abstract void setFragment(PublicMoneyQRPaymentHistoryDetailFragment fragment);
    public abstract void setViewModel(PublicMoneyQRPaymentHistoryDetailViewModel viewModel);

    /**
     * The views are stored in the order given. headerImage and statusImage share a type, as do
     * dateText, amountText and memoText, so swapped arguments would compile but bind the wrong
     * views.
     */
    public PublicMoneyQrHistoryDetailBinding(Object _bindingComponent, View _root, ImageView headerImage, ImageView statusImage, Button actionButton, LinearLayout detailLayout, TextView dateText, TextView amountText, TextView memoText, RecyclerView historyList) {
        // Three observable-field slots are reserved for values the subclass observes.
        super(_bindingComponent, _root, 3);
        this.headerImage = headerImage;
        this.statusImage = statusImage;
        this.actionButton = actionButton;
        this.detailLayout = detailLayout;
        this.dateText = dateText;
        this.amountText = amountText;
        this.memoText = memoText;
        this.historyList = historyList;
    }
}
