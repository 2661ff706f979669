/*
 * Abstract base binding for the confirm layout. It holds the five views that the layout exposes,
 * plus the bound view model and fragment, and leaves setFragment() and setViewModel() to the
 * generated subclass, which also stores the values in these two fields.
 */
package overdraft.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.dc.bankingapp.overdraft.ui.ReturnConfirmInputFragment;
import jp.pellazo.jp_bank.dc.bankingapp.overdraft.viewmodel.OverdraftPagerViewModel;

public abstract class ReturnConfirmInputBinding extends ViewDataBinding {
    public OverdraftPagerViewModel mViewModel;

    public OverdraftPagerViewModel getViewModel() {
        return mViewModel;
    }
    public ReturnConfirmInputFragment mFragment;

    public ReturnConfirmInputFragment getFragment() {
        return mFragment;
    }
    public final Button confirmButton;
    public final ImageView iconImage;
    public final TextView lblBorrowingBalanceEtc;
    public final TextView lblPayBackAmount;
    public final TextView lblPaymentAccountId;

    public ReturnConfirmInputBinding(Object _bindingComponent, View _root, Button confirmButton, ImageView iconImage,
            TextView lblBorrowingBalanceEtc, TextView lblPayBackAmount, TextView lblPaymentAccountId) {
        // The 1 reserves a single local observable id. The subclass uses id 0 for
        // viewModel.dueDateText.
        super(_bindingComponent, _root, 1);
        this.confirmButton = confirmButton;
        this.iconImage = iconImage;
        this.lblBorrowingBalanceEtc = lblBorrowingBalanceEtc;
        this.lblPayBackAmount = lblPayBackAmount;
        this.lblPaymentAccountId = lblPaymentAccountId;
    }

    public abstract void setFragment(ReturnConfirmInputFragment Fragment);

    public abstract void setViewModel(OverdraftPagerViewModel ViewModel);
}
