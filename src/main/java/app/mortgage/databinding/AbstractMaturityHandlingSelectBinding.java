/*
 * Abstract base of the maturity-handling selection binding. It holds the six views that bindings
 * or click code reach directly, plus the fragment and view-model variables, which callers read
 * through getters. Subclasses implement the two setters, and MaturityHandlingSelectBinding uses
 * them to mark its dirty bits and request a rebind.
 */
package app.mortgage.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui.MortgageMaturityHandlingSelectFragment;
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.viewmodel.MortgageMaturityHandlingSelectViewModel;

public abstract class AbstractMaturityHandlingSelectBinding extends ViewDataBinding {
    public final ImageView arrowIcon;

    public final ImageView backIcon;

    public final Button nextButton;

    public final ImageView helpIcon;

    public final TextView titleText;

    public final RecyclerView handlingList;

    /**
     * Protected so subclass setters can assign it. Outside code reads it through getFragment and
     * changes it only through setFragment.
     */
    protected MortgageMaturityHandlingSelectFragment fragment;

    public MortgageMaturityHandlingSelectFragment getFragment() {
        return fragment;
    }

    protected MortgageMaturityHandlingSelectViewModel viewModel;

    public MortgageMaturityHandlingSelectViewModel getViewModel() {
        return viewModel;
    }

    public AbstractMaturityHandlingSelectBinding(
            Object bindingComponent, View root, ImageView arrowIcon,
            ImageView backIcon, Button nextButton, ImageView helpIcon,
            TextView titleText,
            RecyclerView handlingList
    ) {
        // Reserves three observable slots, which MaturityHandlingSelectBinding fills with
        // handlingEnabled, tradingsEnabled and selectedIndex as slots 0, 1 and 2.
        super(bindingComponent, root, 3);
        this.arrowIcon = arrowIcon;
        this.backIcon = backIcon;
        this.nextButton = nextButton;
        this.helpIcon = helpIcon;
        this.titleText = titleText;
        this.handlingList = handlingList;
    }

    public abstract void setFragment(MortgageMaturityHandlingSelectFragment fragment);

    public abstract void setViewModel(MortgageMaturityHandlingSelectViewModel viewModel);
}
