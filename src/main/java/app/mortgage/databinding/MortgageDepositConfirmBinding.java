/*
 * Declares the abstract binding for the deposit confirmation screen. It holds the fragment and the
 * view model as variables with getters, and six view references that a concrete subclass passes in
 * through the constructor. The subclass must implement setFragment and setViewModel and decide how
 * each view is bound.
 */
package app.mortgage.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui.MortgageDepositConfirmFragment;
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.viewmodel.MortgageDepositConfirmViewModel;

public abstract class MortgageDepositConfirmBinding extends ViewDataBinding {

    // variables
    public MortgageDepositConfirmFragment mFragment;

    public MortgageDepositConfirmFragment getFragment() {
        return mFragment;
    }
    /**
     * Read through getViewModel; only a subclass's setViewModel assigns it, so it stays null until
     * then.
     */
    public MortgageDepositConfirmViewModel mViewModel;

    public MortgageDepositConfirmViewModel getViewModel() {
        return mViewModel;
    }

    public MortgageDepositConfirmBinding(View _root
        , Button cancelButton
        , Button confirmButton
        , ImageView closeButton
        , ImageView backButton
        , TextView titleText
        , RecyclerView recyclerView
        , Object _bindingComponent
    ) {
        // One local field slot is reserved, so a subclass can register a single observable field
        // or LiveData at index 0.
        super(_bindingComponent, _root, 1);
        this.mCancelButton = cancelButton;
        this.mCloseButton = closeButton;
        this.mBackButton = backButton;
        this.mConfirmButton = confirmButton;
        this.mTitleText = titleText;
        this.mRecyclerView = recyclerView;
    }

    // abstract setters
    public abstract void setFragment(MortgageDepositConfirmFragment Fragment);
    public abstract void setViewModel(MortgageDepositConfirmViewModel ViewModel);
    // views
    public final Button mCancelButton;
    public final ImageView mCloseButton;
    public final ImageView mBackButton;
    public final Button mConfirmButton;
    public final TextView mTitleText;
    public final RecyclerView mRecyclerView;
}
