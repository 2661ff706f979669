/*
 * Holds typed references to a ConstraintLayout, two TextViews, a RecyclerView, a LinearLayout and
 * a Button, plus two bindable variables, a fragment and a view model. getInformationLayout and
 * getRecyclerView hand out two of these same view fields under other names, so code may reach one
 * view through either name. A concrete subclass must implement both setters, while the getters
 * only read the protected fields, which are null until assigned.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTROtherBankBranchSearchResultFragment;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel.CTROtherBankBranchSearchResultViewModel;

public abstract class CtrOtherBankBranchSearchResultBinding extends ViewDataBinding {
    //ボタン以外のView
    @NonNull
    public final ConstraintLayout frResultNothing;
    @NonNull
    public final TextView lblBranchNameFix;
    @NonNull
    public final TextView lblResultMessage;
    @NonNull
    public final RecyclerView lstCTR2BankBranch;
    @NonNull
    public final LinearLayout v2BankBranchResult;
    //入力エリア
    @NonNull
    public final Button btnResearch;
    /**
     * Bindable so layout expressions can read the fragment and react when its property id is
     * notified.
     */
    @Bindable
    protected CTROtherBankBranchSearchResultFragment fragment;

    public CTROtherBankBranchSearchResultFragment getFragment() {
        return fragment;
    }

    /** The screen's names: the result header (hidden while the search runs) and the branch list. */
    public LinearLayout getInformationLayout() { return v2BankBranchResult; }
    /**
     * Returns the same object as lstCTR2BankBranch, so an adapter set through either name is seen
     * through the other.
     */
    public RecyclerView getRecyclerView() { return lstCTR2BankBranch; }
    /**
     * Bindable view model variable; like the fragment it starts as null and is written only by a
     * subclass setter.
     */
    @Bindable
    protected CTROtherBankBranchSearchResultViewModel viewModel;

    public CTROtherBankBranchSearchResultViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Constructor
     *
     * @param _root
     * @param btnResearch
     * @param v2BankBranchResult
     * @param lblResultMessage
     * @param lblBranchNameFix
     * @param frResultNothing
     * @param lstCTR2BankBranch
     * @param _bindingComponent
     */
    public CtrOtherBankBranchSearchResultBinding(View _root, @NonNull Button btnResearch, @NonNull LinearLayout v2BankBranchResult, @NonNull TextView lblResultMessage, @NonNull TextView lblBranchNameFix, @NonNull ConstraintLayout frResultNothing, @NonNull RecyclerView lstCTR2BankBranch, Object _bindingComponent) {
        // Callers pass the root first and the binding component last, and the superclass receives
        // them in its own order with room for four observable fields. lblResultMessage and
        // lblBranchNameFix are both TextView, so swapping those two arguments would still compile
        // and bind the wrong views.
        super(_bindingComponent, _root, 4);
        this.btnResearch = btnResearch;
        this.lblResultMessage = lblResultMessage;
        this.lblBranchNameFix = lblBranchNameFix;
        this.frResultNothing = frResultNothing;
        this.lstCTR2BankBranch = lstCTR2BankBranch;
        this.v2BankBranchResult = v2BankBranchResult;
    }

    /**
     * セッター
     *
     * @param fragment
     */
    public abstract void setFragment(@Nullable CTROtherBankBranchSearchResultFragment fragment);

    /**
     * セッター
     *
     * @param viewModel
     */
    public abstract void setViewModel(@Nullable CTROtherBankBranchSearchResultViewModel viewModel);
}
