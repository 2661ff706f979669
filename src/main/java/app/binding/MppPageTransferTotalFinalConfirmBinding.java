/*
 * Holds the views of a final transfer confirmation layout: a root, three icons, amount, fee, total
 * and date texts, and a list. It also carries the view model and fragment variables that a
 * concrete subclass binds and applies to these views.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.MPPPageTransferTotalFinalConfirmFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.MPPPageTransferTotalFinalConfirmViewModel;

public abstract class MppPageTransferTotalFinalConfirmBinding extends ViewDataBinding {
    public final LinearLayout root;
    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final ImageView thirdIcon;
    public final TextView amountText;
    public final TextView feeText;
    public final TextView totalText;
    public final TextView dateText;
    public final RecyclerView itemList;
    /**
     * Set by the subclass's setViewModel and read back by getViewModel; holds null before then.
     */
    public MPPPageTransferTotalFinalConfirmViewModel mViewModel;

    public MPPPageTransferTotalFinalConfirmViewModel getViewModel() {
        return mViewModel;
    }
    public MPPPageTransferTotalFinalConfirmFragment mFragment;

    public MPPPageTransferTotalFinalConfirmFragment getFragment() {
        return mFragment;
    }

    /**
     * The three icons are all ImageView and the four texts all TextView, so swapping two of the
     * same type compiles yet binds data to the wrong view.
     */
    public MppPageTransferTotalFinalConfirmBinding(Object _bindingComponent, View _root
        , LinearLayout root, ImageView firstIcon, ImageView secondIcon, ImageView thirdIcon
        , TextView amountText, TextView feeText, TextView totalText, TextView dateText
        , RecyclerView itemList
        ) {
        // Fourteen local field slots are reserved for the subclass's observed fields, ids 0 to 13.
        super(_bindingComponent, _root, 14);
        this.root = root;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.amountText = amountText;
        this.feeText = feeText;
        this.totalText = totalText;
        this.dateText = dateText;
        this.itemList = itemList;
    }

    public abstract void setViewModel(MPPPageTransferTotalFinalConfirmViewModel viewModel);

    public abstract void setFragment(MPPPageTransferTotalFinalConfirmFragment fragment);

}
