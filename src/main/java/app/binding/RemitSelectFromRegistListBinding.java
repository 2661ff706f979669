/*
 * Abstract data binding for a list screen: a recycler view, a text view, a divider view and a
 * button as final fields, plus fragment and view-model variables read through getters and set
 * through abstract setters.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitSelectFromRegistListFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitSelectFromRegisterListViewModel;

public abstract class RemitSelectFromRegistListBinding extends ViewDataBinding {
    public final Button button;
    public final View divider;
    public final RecyclerView recyclerView;
    public final TextView textView;
    protected RemitSelectFromRegistListFragment fragment;

    public RemitSelectFromRegistListFragment getFragment() {
        return fragment;
    }
    protected RemitSelectFromRegisterListViewModel viewModel;

    public RemitSelectFromRegisterListViewModel getViewModel() {
        return viewModel;
    }

    /**
     * The first View is the root and the second becomes divider. The binding component comes last
     * but goes first to ViewDataBinding, which reserves two observable slots.
     */
    public RemitSelectFromRegistListBinding(View view, View view2, Button button, TextView textView, RecyclerView recyclerView, Object obj) {
        super(obj, view, 2);
        this.button = button;
        this.textView = textView;
        this.divider = view2;
        this.recyclerView = recyclerView;
    }

    public abstract void setFragment(RemitSelectFromRegistListFragment remitSelectFromRegistListFragment);

    public abstract void setViewModel(RemitSelectFromRegisterListViewModel remitSelectFromRegisterListViewModel);
}
