/*
 * Holds the payback confirmation screen's buttons, icons, two lists and content layout, together
 * with the fragment and view model the layout binds to; the concrete binding fills the fields and
 * implements both setters.
 */
package app.mortgage.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui.MortgagePaybackConfirmFragment;
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.viewmodel.MortgagePaybackConfirmViewModel;

public abstract class PaybackConfirmBinding extends ViewDataBinding {

    public final Button cancelButton;

    public final Button payBackButton;

    public final ImageView infoIcon;

    public final ImageView backIcon;

    public final RecyclerView detailList;

    /**
     * detailList and repaymentList are separate RecyclerViews that the concrete binding takes from
     * different slots of its mapped views array.
     */
    public final RecyclerView repaymentList;

    public final ConstraintLayout contentLayout;

    /**
     * Null until setFragment stores a fragment; getFragment returns it unchanged.
     */
    public MortgagePaybackConfirmFragment mFragment;

    public MortgagePaybackConfirmFragment getFragment() {
        return mFragment;
    }

    /**
     * Null until setViewModel stores one; the concrete binding then treats both of its visibility
     * flags as false.
     */
    public MortgagePaybackConfirmViewModel mViewModel;

    public MortgagePaybackConfirmViewModel getViewModel() {
        return mViewModel;
    }

    public PaybackConfirmBinding(Object _bindingComponent, View _root,
                                 Button cancelButton, Button payBackButton, ImageView infoIcon,
                                 ImageView backIcon, RecyclerView detailList,
                                 RecyclerView repaymentList, ConstraintLayout contentLayout) {
        // Reserves two observable-field slots, which the concrete binding fills with the view
        // model's two enable flags.
        super(_bindingComponent, _root, 2);
        this.cancelButton = cancelButton;
        this.payBackButton = payBackButton;
        this.infoIcon = infoIcon;
        this.backIcon = backIcon;
        this.detailList = detailList;
        this.repaymentList = repaymentList;
        this.contentLayout = contentLayout;
    }


    public abstract void setFragment(MortgagePaybackConfirmFragment fragment);


    public abstract void setViewModel(MortgagePaybackConfirmViewModel viewModel);
}
