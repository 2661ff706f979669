/*
 * Holds the views of the single-transfer total confirmation screen, along with the fragment and
 * view model it binds to. These are a header with two icons, a title, amount, fee and total texts
 * grouped in constraint layouts, a detail list and a confirm button. Every view field is final and
 * set once in the constructor. The fragment and view model stay null until a subclass implements
 * and runs their setters.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.MPPPageTransferTotalConfirmSingleFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.MPPPageTransferTotalConfirmSingleViewModel;

/**
 * MPPPageTransferTotalConfirmSingleFragment用のDataBinding
 */
public abstract class MPPPageTransferTotalConfirmSingleBinding extends ViewDataBinding {

    public final LinearLayout headerLayout;

    public final ImageView topIcon;

    public final ImageView bottomIcon;

    public final Button confirmButton;

    public final TextView titleText;

    public final ConstraintLayout amountLayout;

    public final ConstraintLayout recipientLayout;

    /**
     * Amount, fee and total are three independent TextViews. This class computes no relation
     * between them, so any total shown comes from whatever code writes these views.
     */
    public final TextView amountText;

    public final TextView feeText;

    public final TextView totalText;

    public final ConstraintLayout footerLayout;

    /**
     * RecyclerView for detail rows; this class assigns no adapter to it.
     */
    public final RecyclerView detailList;

    public final ConstraintLayout bottomLayout;

    protected MPPPageTransferTotalConfirmSingleFragment fragment;

    public MPPPageTransferTotalConfirmSingleFragment getFragment() {
        return fragment;
    }

    protected MPPPageTransferTotalConfirmSingleViewModel viewModel;

    public MPPPageTransferTotalConfirmSingleViewModel getViewModel() {
        return viewModel;
    }

    public MPPPageTransferTotalConfirmSingleBinding(Object _bindingComponent, View _root, LinearLayout headerLayout, ImageView topIcon, ImageView bottomIcon, Button confirmButton, TextView titleText, ConstraintLayout amountLayout, ConstraintLayout recipientLayout, TextView amountText, TextView feeText, TextView totalText, ConstraintLayout footerLayout, RecyclerView detailList, ConstraintLayout bottomLayout) {
        // Eight observable field slots let a subclass register up to eight separate change
        // sources. Each one can rebind only the views it feeds rather than the whole screen.
        super(_bindingComponent, _root, 8);
        this.headerLayout = headerLayout;
        this.topIcon = topIcon;
        this.bottomIcon = bottomIcon;
        this.confirmButton = confirmButton;
        this.titleText = titleText;
        this.amountLayout = amountLayout;
        this.recipientLayout = recipientLayout;
        this.amountText = amountText;
        this.feeText = feeText;
        this.totalText = totalText;
        this.footerLayout = footerLayout;
        this.detailList = detailList;
        this.bottomLayout = bottomLayout;
    }

    /**
     * Fragmentクラスを設定する。.<br></br>
     *
     * @param fragment Fragmentクラス
     */
    public abstract void setFragment(MPPPageTransferTotalConfirmSingleFragment fragment);

    /**
     * ViewModelクラスを設定する。.<br></br>
     *
     * @param viewModel ViewModelクラス
     */
    public abstract void setViewModel(MPPPageTransferTotalConfirmSingleViewModel viewModel);

}
