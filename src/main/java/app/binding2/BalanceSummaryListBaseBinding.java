/*
 * Holds the balance summary list's view model for a concrete subclass that implements
 * setViewModel; the count 1 reserves one observable slot.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel.BalanceSummaryListViewModel;

public abstract class BalanceSummaryListBaseBinding extends ViewDataBinding {

    public BalanceSummaryListViewModel mViewModel;

    public BalanceSummaryListViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(BalanceSummaryListViewModel balanceSummaryListViewModel);

    public BalanceSummaryListBaseBinding(Object obj, View view) {
        super(obj, view, 1);
    }
}
