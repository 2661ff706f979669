/*
 * Exposes the fourteen views of a history detail layout as final fields: two images, two buttons
 * and ten texts. It also carries the view model and fragment variables that a concrete subclass
 * binds. The constructor only stores the views it is handed. setViewModel and setFragment are
 * abstract, so the subclass decides how each variable is kept in mViewModel or mFragment and
 * applied to the views.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRHistoryDetailFragment;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel.CTRHistoryDetailViewModel;

public abstract class CtrHistoryDetailBinding extends ViewDataBinding {
    public final ImageView iconImage;
    public final ImageView arrowImage;
    public final Button copyButton;
    public final Button closeButton;
    public final TextView nameText;
    public final TextView amountText;
    public final TextView dateText;
    public final TextView typeText;
    public final TextView statusText;
    public final TextView referenceText;
    public final TextView feeText;
    public final TextView rateText;
    public final TextView totalText;
    public final TextView noteText;
    /**
     * Public and non-final so the subclass's setter can assign it; getViewModel just reads it back
     * and holds null until something assigns it.
     */
    public CTRHistoryDetailViewModel mViewModel;

    public CTRHistoryDetailViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Same pattern as mViewModel, for the fragment variable read by getFragment.
     */
    public CTRHistoryDetailFragment mFragment;

    public CTRHistoryDetailFragment getFragment() {
        return mFragment;
    }

    public CtrHistoryDetailBinding(Object _bindingComponent, View _root
        , ImageView iconImage, ImageView arrowImage, Button copyButton, Button closeButton, TextView nameText
        , TextView amountText, TextView dateText, TextView typeText, TextView statusText
        , TextView referenceText, TextView feeText, TextView rateText, TextView totalText
        , TextView noteText
        ) {
        // 18 is the number of local field slots reserved for observable members the subclass
        // registers, so its field ids must stay within 0 to 17.
        super(_bindingComponent, _root, 18);
        this.iconImage = iconImage;
        this.arrowImage = arrowImage;
        this.copyButton = copyButton;
        this.closeButton = closeButton;
        this.nameText = nameText;
        this.amountText = amountText;
        this.dateText = dateText;
        this.typeText = typeText;
        this.statusText = statusText;
        this.referenceText = referenceText;
        this.feeText = feeText;
        this.rateText = rateText;
        this.totalText = totalText;
        this.noteText = noteText;
    }

    public abstract void setViewModel(CTRHistoryDetailViewModel viewModel);

    public abstract void setFragment(CTRHistoryDetailFragment fragment);

}
