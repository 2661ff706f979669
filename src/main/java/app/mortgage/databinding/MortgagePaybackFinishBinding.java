/*
 * Declares the shared shape of the payback finish screen's binding. It keeps the view references
 * passed to its constructor and holds a fragment and a view model, which subclasses set through
 * the two abstract setters. The getters return those protected fields, which are null until
 * something assigns them.
 */
package app.mortgage.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui.MortgagePaybackFinishFragment;
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.viewmodel.MortgagePaybackFinishViewModel;

public abstract class MortgagePaybackFinishBinding
        extends ViewDataBinding {

    /**
     * Protected so subclass setters can assign it; getFragment only reads it.
     */
    protected MortgagePaybackFinishFragment fragment;

    public MortgagePaybackFinishFragment getFragment() {
        return fragment;
    }
    protected MortgagePaybackFinishViewModel viewModel;

    public MortgagePaybackFinishViewModel getViewModel() {
        return viewModel;
    }

    // views
    public final Button confirmButton;
    public final ImageView checkIcon;
    public final ImageView arrowIcon;
    public final TextView titleText;
    public final ImageView closeIcon;
    public final TextView amountText;
    public final TextView dateText;
    public final ImageView sortIcon;
    public final RecyclerView listView;
    public final RecyclerView summaryListView;

    public MortgagePaybackFinishBinding(Object _bindingComponent, View _root, Button button,
                                        ImageView checkIcon, ImageView arrowIcon,
                                        TextView titleText, ImageView closeIcon,
                                        TextView amountText, TextView dateText,
                                        ImageView sortIcon, RecyclerView listView,
                                        RecyclerView summaryListView) {
        // The 4 is the local observable slot count passed to ViewDataBinding for this binding's
        // registrations.
        super(_bindingComponent, _root, 4);

        // Each view is stored exactly as passed in, with no null checks.
        this.confirmButton = button;
        this.checkIcon = checkIcon;
        this.arrowIcon = arrowIcon;
        this.titleText = titleText;
        this.closeIcon = closeIcon;
        this.amountText = amountText;
        this.dateText = dateText;
        this.sortIcon = sortIcon;
        this.listView = listView;
        this.summaryListView = summaryListView;
    }

    public abstract void setViewModel(MortgagePaybackFinishViewModel viewModel);

    public abstract void setFragment(MortgagePaybackFinishFragment fragment);
}
