/*
 * Declares the view fields and the two bound variables of the deposit contract list screen's
 * layout binding, and leaves both variable setters to a concrete subclass. The constructor
 * receives every view once and also stores eight of them a second time under sort-header names, so
 * each such pair of fields refers to one view object. The handler and view model fields start null
 * and are read back through their getters after a subclass setter assigns them.
 */
package app.mortgage.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.pellazo.jp_bank.dc.bankingapp.mortgage.viewmodel.MortgageDepositListViewModel;
import mortgage.callbacks.MortgageDepositContractListFragment;

public abstract class DepositListBinding extends ViewDataBinding {

    public final LinearLayout depositLayout;

    public final FrameLayout loadingFrame;

    public final FrameLayout errorFrame;

    public final ImageView iconBack;

    public final ImageView iconRefresh;

    public final ImageView iconInfo;

    public final TextView titleText;

    public final TextView amountText;

    public final TextView dateText;

    public final TextView balanceText;

    public final TextView emptyText;

    public final AppCompatTextView summaryText;

    public final RecyclerView depositList;

    public final LinearLayout footerLayout;

    /**
     * The sort header's views under the names the header's click listeners use: the date column
     * (its layout, label and icon), the certificate number column (two labels, icon) and the
     * amount column (label, icon).
     */
    public final LinearLayout dateSortLayout;
    public final TextView depositDateText;
    public final ImageView dateSortIcon;
    public final TextView documentCodeText;
    public final TextView documentCodeEnterText;
    public final ImageView documentCodeSortIcon;
    public final TextView depositAmountText;
    public final ImageView amountSortIcon;

    /**
     * Null until assigned; the getter returns the field as it is, with no check.
     */
    public MortgageDepositContractListFragment mDepositListHandler;

    public MortgageDepositContractListFragment getDepositListHandler() {
        return mDepositListHandler;
    }

    /**
     * Like the handler field, null until assigned and returned unchanged by its getter.
     */
    public MortgageDepositListViewModel mDepositListViewModel;

    public MortgageDepositListViewModel getDepositListViewModel() {
        return mDepositListViewModel;
    }

    public DepositListBinding(Object _bindingComponent, View _root,
                              LinearLayout depositLayout, FrameLayout loadingFrame, FrameLayout errorFrame,
                              ImageView iconBack, ImageView iconRefresh, ImageView iconInfo,
                              TextView titleText, TextView amountText, TextView dateText,
                              TextView balanceText, TextView emptyText, AppCompatTextView summaryText,
                              RecyclerView depositList, LinearLayout footerLayout) {
        // The 2 tells ViewDataBinding how many observable fields a subclass may register for
        // change tracking.
        super(_bindingComponent, _root, 2);
        this.depositLayout = depositLayout;
        this.loadingFrame = loadingFrame;
        this.errorFrame = errorFrame;
        this.iconBack = iconBack;
        this.iconRefresh = iconRefresh;
        this.iconInfo = iconInfo;
        this.titleText = titleText;
        this.amountText = amountText;
        this.dateText = dateText;
        this.balanceText = balanceText;
        this.emptyText = emptyText;
        this.summaryText = summaryText;
        this.depositList = depositList;
        this.footerLayout = footerLayout;
        // Aliasing, not copying: dateSortLayout is the depositLayout object, so a listener or
        // visibility set through either name lands on one view; the seven lines below pair the
        // other sort-header names with amountText, iconRefresh, balanceText, emptyText, iconInfo,
        // titleText and iconBack in that order.
        this.dateSortLayout = depositLayout;
        this.depositDateText = amountText;
        this.dateSortIcon = iconRefresh;
        this.documentCodeText = balanceText;
        this.documentCodeEnterText = emptyText;
        this.documentCodeSortIcon = iconInfo;
        this.depositAmountText = titleText;
        this.amountSortIcon = iconBack;
    }


    /**
     * Only the signature is fixed here; storing the handler and requesting a rebind is up to the
     * subclass.
     */
    public abstract void setDepositListHandler(MortgageDepositContractListFragment depositListHandler);


    public abstract void setDepositListViewModel(MortgageDepositListViewModel depositListViewModel);
}
