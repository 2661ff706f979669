/*
 * Abstract data binding for a screen with a recycler view and a button, plus fragment and
 * view-model variables read through getters and set through abstract setters.
 */
package app.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitToYuuchoBankFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitToYuuchoBankViewModel;

public abstract class RemitToYuuchoBankBinding extends ViewDataBinding {
    public final Button button;
    protected RemitToYuuchoBankFragment fragment;

    public RemitToYuuchoBankFragment getFragment() {
        return fragment;
    }
    public final RecyclerView recyclerView;
    protected RemitToYuuchoBankViewModel viewModel;

    public RemitToYuuchoBankViewModel getViewModel() {
        return viewModel;
    }

    public RemitToYuuchoBankBinding(Object obj, View view, Button button, RecyclerView recyclerView) {
        // Reserves one observable local-field slot in ViewDataBinding for a subclass to register
        // an observable in.
        super(obj, view, 1);
        this.button = button;
        this.recyclerView = recyclerView;
    }

    public abstract void setFragment(RemitToYuuchoBankFragment remitToYuuchoBankFragment);

    public abstract void setViewModel(RemitToYuuchoBankViewModel remitToYuuchoBankViewModel);
}
