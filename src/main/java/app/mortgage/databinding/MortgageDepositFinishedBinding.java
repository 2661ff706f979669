/*
 * Declares the binding contract for a deposit-finished screen. It holds seven view references
 * handed in by a concrete subclass, plus a fragment and a view model that subclasses store through
 * the abstract setters and callers read back through the getters.
 */
package app.mortgage.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui.MortgageDepositFinishedFragment;
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.viewmodel.MortgageDepositFinishedViewModel;

public abstract class MortgageDepositFinishedBinding extends ViewDataBinding
{
    protected MortgageDepositFinishedFragment fragment;

    public MortgageDepositFinishedFragment getFragment() {
        return fragment;
    }
    protected MortgageDepositFinishedViewModel viewModel;

    public MortgageDepositFinishedViewModel getViewModel() {
        return viewModel;
    }

    public final Button backButton;
    public final ImageView statusIcon;
    public final Button closeButton;

    public final ImageView toggleIcon;
    public final TextView titleText;

    public final TextView messageText;
    public final RecyclerView detailList;

    public MortgageDepositFinishedBinding(Object component, View view, Button button, ImageView imageView, Button button2, ImageView imageView2, TextView textView, TextView textView2, RecyclerView recyclerView)
    {
        // The third argument tells the base binding to keep three observer slots for registrations
        // made by a subclass.
        super(component, view, 3);
        this.backButton = button;
        this.statusIcon = imageView;
        this.closeButton = button2;
        this.toggleIcon = imageView2;
        this.titleText = textView;
        this.messageText = textView2;
        this.detailList = recyclerView;
    }

    /**
     * Each getter only returns what an implementation of the matching setter has stored in the
     * protected field, so it returns null until then.
     */
    public abstract void setFragment(MortgageDepositFinishedFragment depositFinishedFragment);

    public abstract void setViewModel(MortgageDepositFinishedViewModel depositFinishedViewModel);
}
