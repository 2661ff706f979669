/*
 * Abstract base for the period-selection screen binding. It holds two image views, a button and a
 * RecyclerView passed in by a subclass, plus the fragment and view model that the subclass setters
 * assign. The getters only return the fields and trigger no binding.
 */
package app.mortgage.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui.MortgageDepositPeriodSelectFragment;
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.viewmodel.MortgageDepositPeriodSelectViewModel;

public abstract class PeriodSelectBindingBase extends ViewDataBinding {
    public final Button actionButton;
    public final ImageView leftIcon;
    public MortgageDepositPeriodSelectFragment mFragment;

    public MortgageDepositPeriodSelectFragment getFragment() {
        return mFragment;
    }
    public MortgageDepositPeriodSelectViewModel mViewModel;

    public MortgageDepositPeriodSelectViewModel getViewModel() {
        return mViewModel;
    }
    public final RecyclerView periodList;
    public final ImageView rightIcon;

    public PeriodSelectBindingBase(Object obj, View view, ImageView imageView, ImageView imageView2, Button button, RecyclerView recyclerView) {
        // The 1 reserves one observed-field slot for subclass registrations.
        super(obj, view, 1);
        this.leftIcon = imageView;
        this.rightIcon = imageView2;
        this.actionButton = button;
        this.periodList = recyclerView;
    }

    public abstract void setFragment(MortgageDepositPeriodSelectFragment mortgageDepositPeriodSelectFragment);

    public abstract void setViewModel(MortgageDepositPeriodSelectViewModel mortgageDepositPeriodSelectViewModel);
}
