/*
 * Abstract base binding for a layout that exposes a button, an icon and five text views, one of
 * them an AutoshrinkTextView, along with the bound fragment and view model. A generated subclass
 * implements setFragment() and setViewModel() and fills the two fields.
 */
package overdraft.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.dc.bankingapp.core.util.AutoshrinkTextView;
import jp.pellazo.jp_bank.dc.bankingapp.overdraft.ui.ReturnFinishViewFragment;
import jp.pellazo.jp_bank.dc.bankingapp.overdraft.viewmodel.OverdraftPagerViewModel;

public abstract class ReturnFinishViewBinding extends ViewDataBinding {
    /**
     * Public so that the subclass's setter can assign it. getFragment() returns whatever was last
     * set, or null before any call.
     */
    public ReturnFinishViewFragment mFragment;

    public ReturnFinishViewFragment getFragment() {
        return mFragment;
    }
    public OverdraftPagerViewModel mViewModel;

    public OverdraftPagerViewModel getViewModel() {
        return mViewModel;
    }
    public final Button confirmButton;
    public final ImageView iconImage;
    public final TextView lblPlainLoanFinishViewAutoshrinkTextView2;
    public final TextView lblReturnFinishViewText;
    public final AutoshrinkTextView lblPlainLoanFinishViewAutoshrinkTextViewSix;
    public final TextView lblReturnFinishViewAmountText;
    public final TextView lblReturnFinishViewInfoText;

    public ReturnFinishViewBinding(Object _bindingComponent, View _root, Button confirmButton, ImageView iconImage,
            TextView lblPlainLoanFinishViewAutoshrinkTextView2, TextView lblReturnFinishViewText,
            AutoshrinkTextView lblPlainLoanFinishViewAutoshrinkTextViewSix, TextView lblReturnFinishViewAmountText,
            TextView lblReturnFinishViewInfoText) {
        // The 5 reserves five local observable ids for the subclass to register fields under.
        super(_bindingComponent, _root, 5);
        // The view references come from the subclass's bindings array and, being final, never
        // change after construction.
        this.confirmButton = confirmButton;
        this.iconImage = iconImage;
        this.lblPlainLoanFinishViewAutoshrinkTextView2 = lblPlainLoanFinishViewAutoshrinkTextView2;
        this.lblReturnFinishViewText = lblReturnFinishViewText;
        this.lblPlainLoanFinishViewAutoshrinkTextViewSix = lblPlainLoanFinishViewAutoshrinkTextViewSix;
        this.lblReturnFinishViewAmountText = lblReturnFinishViewAmountText;
        this.lblReturnFinishViewInfoText = lblReturnFinishViewInfoText;
    }

    public abstract void setFragment(ReturnFinishViewFragment Fragment);

    public abstract void setViewModel(OverdraftPagerViewModel ViewModel);
}
