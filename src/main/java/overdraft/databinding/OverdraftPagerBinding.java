/*
 * Declares an abstract binding for the return-amount input page. It holds final references to the
 * page's buttons, labels, amount field and balance layout, all handed in once by the constructor.
 * It also holds the fragment and pager view model variables: concrete subclasses supply the two
 * abstract setters, and callers read the values back through the getters.
 */
package overdraft.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.dc.bankingapp.overdraft.ui.ReturnAmountInputFragment;
import jp.pellazo.jp_bank.dc.bankingapp.overdraft.viewmodel.OverdraftPagerViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.resource.custom.PopupEditText;

public abstract class OverdraftPagerBinding extends ViewDataBinding {
    public ReturnAmountInputFragment mFragment;

    public ReturnAmountInputFragment getFragment() {
        return mFragment;
    }
    public OverdraftPagerViewModel mViewModel;

    public OverdraftPagerViewModel getPagerViewModel() {
        return mViewModel;
    }
    public final Button btnPayBackNow;
    public final ImageView btnCloseOverlay;
    public final TextView lblTitle;
    public final TextView lblBorrowingBalance;
    public final TextView lblUpdateDate;
    public final TextView lblWarning;
    public final PopupEditText edtAmount;
    public final LinearLayout layoutBalance;

    /**
     * Each view argument is stored unchanged in a final field, so these references stay fixed for
     * the binding's lifetime.
     */
    public OverdraftPagerBinding(Object component, View root, Button btnPayBackNow,
                                 ImageView btnCloseOverlay, TextView lblTitle, TextView lblBorrowingBalance, TextView lblUpdateDate,
                                 TextView lblWarning, PopupEditText edtAmount, LinearLayout layoutBalance) {
        // The third argument is the count of observable local fields that the data binding base
        // class reserves for this layout.
        super(component, root, 9);

        this.btnPayBackNow = btnPayBackNow;
        this.btnCloseOverlay = btnCloseOverlay;
        this.lblTitle = lblTitle;
        this.lblBorrowingBalance = lblBorrowingBalance;
        this.lblUpdateDate = lblUpdateDate;
        this.lblWarning = lblWarning;
        this.edtAmount = edtAmount;
        this.layoutBalance = layoutBalance;
    }

    public abstract void setFragment(ReturnAmountInputFragment fragment);

    public abstract void setPagerViewModel(OverdraftPagerViewModel pagerViewModel);
}
