/*
 * Declares the abstract binding for the fixed-term new deposit page. It holds the fragment and a
 * MortgageNewDepositFixedViewModel as variables with getters, plus nine view references that a
 * concrete subclass's constructor passes in. The subclass must implement both setters and decides
 * which of these views it binds.
 */
package app.mortgage.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui.MortgageNewDepositFixedTermFragment;
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.viewmodel.MortgageNewDepositFixedViewModel;

public abstract class MortgageNewDepositFixedTermBinding extends ViewDataBinding {

    // variables
    public MortgageNewDepositFixedTermFragment mFragment;

    public MortgageNewDepositFixedTermFragment getFragment() {
        return mFragment;
    }
    /**
     * It has the same view model type that MortgageNewDepositFixedBindingImpl binds; it is read
     * through getViewModel and assigned only by a subclass.
     */
    public MortgageNewDepositFixedViewModel mViewModel;

    public MortgageNewDepositFixedViewModel getViewModel() {
        return mViewModel;
    }

    public MortgageNewDepositFixedTermBinding(Object _bindingComponent, View _root
        , Button actionButton
        , RecyclerView recyclerView
        , ImageView checkIcon
        , ConstraintLayout layoutTop
        , TextView titleText
        , TextView subtitleText
        , TextView descriptionText
        , TextView noteText
        , ConstraintLayout layoutContent
    ) {
        // One local field slot is reserved, letting a subclass observe a single field or LiveData
        // at index 0.
        super(_bindingComponent, _root, 1);
        this.mActionButton = actionButton;
        this.mRecyclerView = recyclerView;
        this.mCheckIcon = checkIcon;
        this.mLayoutTop = layoutTop;
        this.mTitleText = titleText;
        this.mSubtitleText = subtitleText;
        this.mDescriptionText = descriptionText;
        this.mNoteText = noteText;
        this.mLayoutContent = layoutContent;
    }

    // abstract setters
    public abstract void setFragment(MortgageNewDepositFixedTermFragment Fragment);
    public abstract void setViewModel(MortgageNewDepositFixedViewModel ViewModel);
    // views
    public final Button mActionButton;
    public final RecyclerView mRecyclerView;
    public final ImageView mCheckIcon;
    public final ConstraintLayout mLayoutTop;
    public final TextView mTitleText;
    public final TextView mSubtitleText;
    public final TextView mDescriptionText;
    public final TextView mNoteText;
    public final ConstraintLayout mLayoutContent;
}
