/*
 * Declares the overdraft top screen's binding: the layout's views as final fields, plus the
 * fragment and view model the layout is bound with. The concrete binding hands each view to the
 * constructor once, so the view fields stay the same for the binding's life. The fragment and view
 * model start null and are filled in afterwards. The fragment is set through the abstract
 * setFragment and the model through the one-argument setViewModel.
 */
package overdraft.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import jp.pellazo.jp_bank.dc.bankingapp.overdraft.ui.OverdraftTopFragment;
import jp.pellazo.jp_bank.dc.bankingapp.overdraft.viewmodel.OverdraftTopViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.resource.custom.ListViewForScrollView;

/**
 * The views and variables of layout fragment_overdraft_top (overdraft top screen), which
 * OverdraftTopBinding binds: the navigation and action buttons, the balance table's amounts with
 * their warning marks, the update date, the warning list above and the note below.
 */
public abstract class FragmentBindingBase extends ViewDataBinding {
    public final ImageView btnCmnNaviBack;
    public final AppCompatImageView btnCmnNaviClose;
    public final Button btnPayBackNow;
    public final LinearLayout btnSeeDetail;
    public final ImageView imgBorrowingCapableAmountSurprisedMark;
    public final ImageView imgInterestDelayAmountSurprisedMark;
    public final TextView lblBorrowingBalance;
    public final TextView lblBorrowingCapableAmount;
    public final TextView lblBorrowingInterestRate;
    public final TextView lblDownWarningText;
    public final TextView lblInterestDelayAmount;
    public final TextView lblMaxAmount;
    public final TextView lblUpdateDate;
    public final LinearLayout viewUpWarning;
    public final ListViewForScrollView warningList;

    /** Set through setFragment; the click handlers call into it. */
    protected OverdraftTopFragment mFragment;

    /** Set through setViewModel; no view of the layout reads it, so setting it binds nothing. */
    protected OverdraftTopViewModel mViewModel;

    /**
     * Returns whatever the one-argument setter last stored, or null before that setter is called.
     */
    public OverdraftTopViewModel getViewModel() {
        return mViewModel;
    }

    public void setViewModel(OverdraftTopViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    /**
     * root is the layout's top view, and the views that follow come in the same order as the
     * fields they fill.
     */
    protected FragmentBindingBase(Object bindingComponent, View root, ImageView btnCmnNaviBack,
            AppCompatImageView btnCmnNaviClose, Button btnPayBackNow, LinearLayout btnSeeDetail,
            ImageView imgBorrowingCapableAmountSurprisedMark, ImageView imgInterestDelayAmountSurprisedMark,
            TextView lblBorrowingBalance, TextView lblBorrowingCapableAmount, TextView lblBorrowingInterestRate,
            TextView lblDownWarningText, TextView lblInterestDelayAmount, TextView lblMaxAmount,
            TextView lblUpdateDate, LinearLayout viewUpWarning, ListViewForScrollView warningList) {
        // 0 is the number of observable fields ViewDataBinding tracks, so no field of this binding
        // is watched for changes.
        super(bindingComponent, root, 0);
        this.btnCmnNaviBack = btnCmnNaviBack;
        this.btnCmnNaviClose = btnCmnNaviClose;
        this.btnPayBackNow = btnPayBackNow;
        this.btnSeeDetail = btnSeeDetail;
        this.imgBorrowingCapableAmountSurprisedMark = imgBorrowingCapableAmountSurprisedMark;
        this.imgInterestDelayAmountSurprisedMark = imgInterestDelayAmountSurprisedMark;
        this.lblBorrowingBalance = lblBorrowingBalance;
        this.lblBorrowingCapableAmount = lblBorrowingCapableAmount;
        this.lblBorrowingInterestRate = lblBorrowingInterestRate;
        this.lblDownWarningText = lblDownWarningText;
        this.lblInterestDelayAmount = lblInterestDelayAmount;
        this.lblMaxAmount = lblMaxAmount;
        this.lblUpdateDate = lblUpdateDate;
        this.viewUpWarning = viewUpWarning;
        this.warningList = warningList;
    }

    /**
     * Null until the subclass's setFragment has stored a fragment.
     */
    public OverdraftTopFragment getFragment() {
        return mFragment;
    }

    /**
     * Abstract, so the concrete binding supplies how mFragment is filled.
     */
    public abstract void setFragment(OverdraftTopFragment fragment);

    /**
     * A no-argument overload beside setViewModel(OverdraftTopViewModel); it takes no model to
     * store, and its effect is left to the subclass.
     */
    public abstract void setViewModel();
}
