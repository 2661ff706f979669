/*
 * Declares the account-selection screen's binding. It holds the next, back and change buttons and
 * the account RecyclerView as final fields, and stores the fragment and view-model variables that
 * a subclass's setFragment and setViewModel write and its executeBindings reads. The 1 passed to
 * ViewDataBinding reserves one observable slot for the subclass.
 */
package app.dortaria.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.pellazo.jp_bank.dc.bankingapp.dortaria.ui.DortaRiaSelectAccountFragment;
import jp.pellazo.jp_bank.dc.bankingapp.dortaria.viewmodel.DortaRiaSelectAccountViewModel;

public abstract class DortaRiaSelectAccountBinding extends ViewDataBinding {
    protected DortaRiaSelectAccountFragment fragment;

    public DortaRiaSelectAccountFragment getFragment() {
        return fragment;
    }
    protected DortaRiaSelectAccountViewModel viewModel;

    public DortaRiaSelectAccountViewModel getViewModel() {
        return viewModel;
    }
    public final ImageView nextButton;
    public final ImageView backButton;
    public final Button changeButton;
    public final RecyclerView accountList;

    public DortaRiaSelectAccountBinding(Object dataBindingComponent, View root, ImageView nextButton, ImageView backButton, Button changeButton, RecyclerView accountList) {
        super(dataBindingComponent, root, 1);
        this.nextButton = nextButton;
        this.backButton = backButton;
        this.changeButton = changeButton;
        this.accountList = accountList;
    }

    /**
     * Code that holds only this abstract type can still supply the fragment; the implementation
     * stores it and schedules a rebind.
     */
    public abstract void setFragment(DortaRiaSelectAccountFragment fragment);

    public abstract void setViewModel(DortaRiaSelectAccountViewModel viewModel);
}
