/*
 * Holds the views of a message detail screen together with the fragment and view model its layout
 * binds to. A concrete subclass implements the two setters and the binding work. This class only
 * stores the view references passed to its constructor and returns the two variables through
 * getters.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRMessageDetailFragment;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel.CTRMessageDetailViewModel;

public abstract class CtrMessageDetailBinding extends ViewDataBinding {

    public final ImageView headerImage;
    public final ImageView statusImage;
    public final Button actionButton;
    public final TextView titleText;
    public final TextView dateText;
    public final TextView amountText;
    public final TextView memoText;
    public final TextView noteText;

    protected CTRMessageDetailFragment fragment;

    /**
     * Returns null until the protected field is assigned; setFragment is left to a subclass, and
     * getViewModel below works the same way.
     */
    public CTRMessageDetailFragment getFragment() {
        return fragment;
    }
    protected CTRMessageDetailViewModel viewModel;

    public CTRMessageDetailViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setFragment(CTRMessageDetailFragment fragment);
    public abstract void setViewModel(CTRMessageDetailViewModel viewModel);

    public CtrMessageDetailBinding(Object _bindingComponent, View _root, ImageView headerImage, ImageView statusImage, Button actionButton, TextView titleText, TextView dateText, TextView amountText, TextView memoText, TextView noteText) {
        // The 5 tells ViewDataBinding how many observable fields this binding can track, one
        // registration slot for each.
        super(_bindingComponent, _root, 5);
        this.headerImage = headerImage;
        this.statusImage = statusImage;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.dateText = dateText;
        this.amountText = amountText;
        this.memoText = memoText;
        this.noteText = noteText;
    }
}
