package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRSelectFromHistoryFragment;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel.CTRSelectFromHistoryViewModel;

/**
 * Binding for the select-from-history layout. It holds a transfer history RecyclerView, a retry
 * Button and a fragment and view model that may both be null.
 */
public abstract class CtrSelectFromHistoryBinding extends ViewDataBinding {
    //ボタン以外のView
    @NonNull
    public final ConstraintLayout frHistory;
    @NonNull
    public final TextView lblResultMessage;
    @NonNull
    public final RecyclerView lstCTRTransferHistory;
    /**
     * Plain View type, so only View methods are available without a cast.
     */
    @NonNull
    public final View vFooterSection;
    //入力エリア
    @NonNull
    public final Button btnResearch;
    @Bindable
    protected CTRSelectFromHistoryFragment fragment;

    public CTRSelectFromHistoryFragment getFragment() {
        return fragment;
    }

    /** The history list (list_remittee_history_area) and the empty-list text under the screen's names. */
    public RecyclerView getListRemitteeHistoryArea() {
        return lstCTRTransferHistory;
    }

    public TextView getNoHistoryArea() {
        return lblResultMessage;
    }

    /** The screen's names for the history area (hidden until the history is loaded; shown again by
     *  the binding) and the divider above the list (hidden with it when the history is empty). */
    public ConstraintLayout getLlLoadingView() {
        return frHistory;
    }

    public View getHistoryHeaderArea() {
        return vFooterSection;
    }

    @Bindable
    protected CTRSelectFromHistoryViewModel viewModel;

    public CTRSelectFromHistoryViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Constructor
     *
     * @param _root
     * @param vFooterSection
     * @param btnResearch
     * @param lblResultMessage
     * @param frHistory
     * @param lstCTRTransferHistory
     * @param _bindingComponent
     */
    public CtrSelectFromHistoryBinding(View _root, @NonNull View vFooterSection, @NonNull Button btnResearch, @NonNull TextView lblResultMessage, @NonNull ConstraintLayout frHistory, @NonNull RecyclerView lstCTRTransferHistory, Object _bindingComponent) {
        // 2 observable-field slots. _bindingComponent comes last here, and each argument type
        // differs from its neighbours except the two View-derived ones.
        super(_bindingComponent, _root, 2);
        this.btnResearch = btnResearch;
        this.vFooterSection = vFooterSection;
        this.lblResultMessage = lblResultMessage;
        this.frHistory = frHistory;
        this.lstCTRTransferHistory = lstCTRTransferHistory;
    }

    /**
     * セッター
     *
     * @param fragment
     */
    public abstract void setFragment(@Nullable CTRSelectFromHistoryFragment fragment);

    /**
     * セッター
     *
     * @param viewModel
     */
    public abstract void setViewModel(@Nullable CTRSelectFromHistoryViewModel viewModel);
}
