/*
 * Abstract data binding for a screen whose constraint layout holds a recycler view and a button,
 * exposed as final fields, with fragment and view-model variables read through getters and set
 * through abstract setters.
 */
package app.binding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.OtherBankTransferFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.OtherBankTransferViewModel;

public abstract class OtherBankTransferBinding2 extends ViewDataBinding {
    public final Button button;
    protected OtherBankTransferFragment fragment;

    public OtherBankTransferFragment getFragment() {
        return fragment;
    }
    public final ConstraintLayout layout;
    public final RecyclerView recyclerView;
    protected OtherBankTransferViewModel viewModel;

    public OtherBankTransferViewModel getViewModel() {
        return viewModel;
    }

    public OtherBankTransferBinding2(Object obj, View view, ConstraintLayout constraintLayout, Button button, RecyclerView recyclerView) {
        // Reserves one observable local-field slot in ViewDataBinding for a subclass to register
        // an observable in.
        super(obj, view, 1);
        this.layout = constraintLayout;
        this.button = button;
        this.recyclerView = recyclerView;
    }

    public abstract void setFragment(OtherBankTransferFragment otherBankTransferFragment);

    public abstract void setViewModel(OtherBankTransferViewModel otherBankTransferViewModel);
}
