/*
 * Holds the views of a selection screen: a root constraint layout, a confirm button, a radio
 * option row with icon and label, a list, a PopupEditText input and a footer. It also carries view
 * model and fragment variables that a concrete subclass binds through the abstract setters. Two
 * accessors return the input and the root layout under the screen's own names, so callers reach
 * them without the generic field names.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRValueIDBusinessSelectFragment;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel.CTRValueIDBusinessSelectViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.resource.custom.PopupEditText;

public abstract class CtrValueIdBusinessSelectBinding extends ViewDataBinding {
    public final ConstraintLayout root;
    public final Button confirmButton;
    public final LinearLayout selectorLayout;
    public final RadioButton optionRadio;
    public final ImageView iconImage;
    public final TextView labelText;
    public final RecyclerView itemList;
    public final PopupEditText inputField;
    public final LinearLayout footerLayout;
    public CTRValueIDBusinessSelectViewModel mViewModel;

    public CTRValueIDBusinessSelectViewModel getViewModel() {
        return mViewModel;
    }
    public CTRValueIDBusinessSelectFragment mFragment;

    public CTRValueIDBusinessSelectFragment getFragment() {
        return mFragment;
    }

    /** The screen's names: the operator name input, and the content (root layout) hidden while the inquiry runs. */
    public PopupEditText getTxtEditValueIdOperatorNameInput() { return inputField; }
    /**
     * Same instance as root, so changing its visibility affects every child view inside that
     * layout.
     */
    public ConstraintLayout getContentLayout() { return root; }

    /**
     * Parameter order fixes which view lands in which field: root comes first and inputField
     * eighth, and both accessors above depend on that.
     */
    public CtrValueIdBusinessSelectBinding(Object _bindingComponent, View _root
        , ConstraintLayout root, Button confirmButton, LinearLayout selectorLayout, RadioButton optionRadio
        , ImageView iconImage, TextView labelText, RecyclerView itemList, PopupEditText inputField
        , LinearLayout footerLayout
        ) {
        // Eight local field slots are reserved for observed fields the subclass registers, ids 0
        // to 7.
        super(_bindingComponent, _root, 8);
        this.root = root;
        this.confirmButton = confirmButton;
        this.selectorLayout = selectorLayout;
        this.optionRadio = optionRadio;
        this.iconImage = iconImage;
        this.labelText = labelText;
        this.itemList = itemList;
        this.inputField = inputField;
        this.footerLayout = footerLayout;
    }

    public abstract void setViewModel(CTRValueIDBusinessSelectViewModel viewModel);

    public abstract void setFragment(CTRValueIDBusinessSelectFragment fragment);

}
