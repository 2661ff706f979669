/*
 * Abstract data binding for a list screen: a linear layout with a recycler view, a text view, a
 * divider view and a button, all exposed as final fields. It carries two variables, a fragment and
 * a view model, each read through a getter and set through an abstract setter.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRSelectFromRegistListFragment;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel.CTRSelectFromRegisterListViewModel;

public abstract class CTRSelectFromRegistListBinding extends ViewDataBinding {
    public final Button button;
    public final View divider;
    protected CTRSelectFromRegistListFragment fragment;

    public CTRSelectFromRegistListFragment getFragment() {
        return fragment;
    }
    public final LinearLayout layout;
    public final RecyclerView recyclerView;
    public final TextView textView;
    protected CTRSelectFromRegisterListViewModel viewModel;

    public CTRSelectFromRegisterListViewModel getViewModel() {
        return viewModel;
    }

    /**
     * The argument order is unusual: the binding component comes last but is passed first to
     * ViewDataBinding, the first View is the root, and the second View becomes divider.
     */
    public CTRSelectFromRegistListBinding(View view, View view2, Button button, LinearLayout linearLayout, TextView textView, RecyclerView recyclerView, Object obj) {
        // Reserves three observable local-field slots in the base class for a subclass to register
        // observables in.
        super(obj, view, 3);
        this.layout = linearLayout;
        this.button = button;
        this.textView = textView;
        this.divider = view2;
        this.recyclerView = recyclerView;
    }

    public abstract void setFragment(CTRSelectFromRegistListFragment cTRSelectFromRegistListFragment);

    public abstract void setViewModel(CTRSelectFromRegisterListViewModel cTRSelectFromRegisterListViewModel);
}
