/*
 * Gives the other-bank selection screen typed access to its scroll container, button, image, bank
 * RecyclerView and PopupEditText name input, plus slots for its view model and fragment. The views
 * are fixed at construction, while the view model and fragment arrive later through the abstract
 * setters and come back through the getters. getBankList and getTxtEditOtherBankNameInput return
 * the same objects as recyclerView and editText.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTROtherBankSelectFragment;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel.CTROtherBankSelectViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.resource.custom.PopupEditText;

public abstract class CTROtherBankSelectBinding extends ViewDataBinding {
    public final Button button;
    public final ImageView imageView;
    public final RecyclerView recyclerView;
    public final NestedScrollView scrollView;
    public final PopupEditText editText;
    protected CTROtherBankSelectViewModel viewModel;

    /**
     * Null until setViewModel has stored a value, since the constructor leaves the field unset.
     */
    public CTROtherBankSelectViewModel getViewModel() {
        return viewModel;
    }
    protected CTROtherBankSelectFragment fragment;

    public CTROtherBankSelectFragment getFragment() {
        return fragment;
    }

    /**
     * The scroll view comes first in the argument list even though it is declared after the
     * button, image and list fields; callers must follow this order.
     */
    public CTROtherBankSelectBinding(Object _bindingComponent, View _root,
            NestedScrollView scrollView,
            Button button,
            ImageView imageView,
            RecyclerView recyclerView,
            PopupEditText editText) {
        // Three is the local field count ViewDataBinding reserves for observed fields, not the
        // number of views held here.
        super(_bindingComponent, _root, 3);
        this.scrollView = scrollView;
        this.button = button;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.editText = editText;
    }

    /** The bank list and the bank name input under the names the screen uses. */
    public RecyclerView getBankList() {
        return recyclerView;
    }

    public PopupEditText getTxtEditOtherBankNameInput() {
        return editText;
    }

    public abstract void setViewModel(CTROtherBankSelectViewModel viewModel);


    public abstract void setFragment(CTROtherBankSelectFragment fragment);
}
