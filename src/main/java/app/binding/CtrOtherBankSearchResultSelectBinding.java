/*
 * Binds the screen that shows other-bank search results for selection. It keeps the root
 * constraint layout, the confirm button, two header texts, the content layout and the bank
 * RecyclerView, plus the fragment and view model that concrete subclasses receive through the
 * abstract setters and the getters expose.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTROtherBankSearchResultSelectFragment;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel.CTROtherBankSearchResultSelectViewModel;

/**
 * CTROtherBankSearchResultSelect 画面の data binding 定義。
 */
public abstract class CtrOtherBankSearchResultSelectBinding extends ViewDataBinding {

    /**
     * Assigned only by a subclass's setFragment; getFragment returns null before that.
     */
    protected CTROtherBankSearchResultSelectFragment fragment;

    public CTROtherBankSearchResultSelectFragment getFragment() {
        return fragment;
    }

    protected CTROtherBankSearchResultSelectViewModel viewModel;

    public CTROtherBankSearchResultSelectViewModel getViewModel() {
        return viewModel;
    }

    /**
     * The view fields are final and set once in the constructor, whatever order the caller passes
     * them in.
     */
    public final ConstraintLayout rootLayout;

    public final Button confirmButton;

    public final TextView headerText;

    public final TextView subHeaderText;

    public final LinearLayout contentLayout;

    public final RecyclerView bankList;

    /**
     * Parameter order differs from field order and puts bindingComponent last, so callers must
     * follow this list. headerText and subHeaderText are adjacent TextViews, so swapping them
     * still compiles but mislabels the two fields.
     */
    public CtrOtherBankSearchResultSelectBinding(View rootView,
                                                 Button confirmButton,
                                                 LinearLayout contentLayout,
                                                 TextView headerText,
                                                 TextView subHeaderText,
                                                 ConstraintLayout rootLayout,
                                                 RecyclerView bankList,
                                                 Object bindingComponent) {
        // Tells ViewDataBinding to reserve listener slots for 4 observable local fields.
        super(bindingComponent, rootView, 4);
        this.rootLayout = rootLayout;
        this.confirmButton = confirmButton;
        this.headerText = headerText;
        this.subHeaderText = subHeaderText;
        this.contentLayout = contentLayout;
        this.bankList = bankList;
    }

    /**
     * binding data に内容を反映する。
     */
    public abstract void setFragment(CTROtherBankSearchResultSelectFragment fragment);

    /**
     * binding data に内容を反映する。
     */
    public abstract void setViewModel(CTROtherBankSearchResultSelectViewModel viewModel);
}
