/*
 * Abstract data-binding base for a balance graph layout. It keeps final references to the layout's
 * header, graph, month navigation, filter, period radio, text and footer views, and it holds three
 * bindable variables. A concrete subclass inflates the layout, passes every view to the
 * constructor in parameter order, and implements the three setters. Those setters decide how each
 * variable is stored and when views are rebound. Nothing in this class reads the variables or
 * touches the views after the constructor.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.dc.bankingapp.home.ui.BalanceGraphFragment;
import jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel.BalanceGraphViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.custom.AccountViewModel;

public abstract class BalanceGraphFragmentBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Every view field is final and is assigned exactly once in the constructor, from the argument
     * of the same name, with no null check.
     */
    public final RelativeLayout balanceHeader;

    public final TextView balanceAmount;

    public final TextView balanceLabel;

    public final RelativeLayout graphContainer;

    public final ImageView graphIcon;

    public final ConstraintLayout graphLayout;

    public final ImageView previousMonthIcon;

    public final ImageView nextMonthIcon;

    public final ImageView sortIcon;

    public final LinearLayout filterLayout;

    public final ConstraintLayout summaryLayout;

    public final ImageView periodIcon;

    public final RadioButton dayRadio;

    public final RadioButton weekRadio;
    public final RadioButton monthRadio;

    /**
     * Nothing in this class assigns this field, so it stays null until a subclass writes it.
     * Because it is public, outside code can also overwrite it directly, and that plain field
     * write schedules no rebind.
     */
    public BalanceGraphViewModel balanceGraphViewModel;

    /**
     * Protected, so outside code reads it only through getAccountViewModel. It is null until a
     * subclass assigns it.
     */
    protected AccountViewModel accountViewModel;

    public AccountViewModel getAccountViewModel() {
        return accountViewModel;
    }

    /**
     * Public and non-final like balanceGraphViewModel, so a direct write here bypasses
     * setBalanceGraphFragment.
     */
    public BalanceGraphFragment balanceGraphFragment;

    /**
     * text1 to text17 are filled strictly by position: the constructor copies parameter textN into
     * field textN. A subclass that swaps two arguments therefore swaps the fields without any
     * error.
     */
    public final TextView text1;

    public final TextView text2;

    public final TextView text3;

    public final TextView text4;

    public final TextView text5;

    public final TextView text6;

    public final TextView text7;

    public final TextView text8;

    public final TextView text9;

    public final TextView text10;

    public final TextView text11;

    public final TextView text12;

    public final TextView text13;

    public final TextView text14;

    public final TextView text15;

    public final TextView text16;

    public final TextView text17;

    public final RelativeLayout footerContainer;

    /**
     * Receives views the subclass has already located and cast, so a wrong cast fails in the
     * subclass before this body runs.
     */
    public BalanceGraphFragmentBinding(
            Object component,
            View view,
            RelativeLayout balanceHeader,
            TextView balanceAmount,
            TextView balanceLabel,
            RelativeLayout graphContainer,

            ImageView graphIcon,
            ConstraintLayout graphLayout,
            ImageView previousMonthIcon,
            ImageView nextMonthIcon,
            ImageView sortIcon,
            LinearLayout filterLayout,
            ConstraintLayout summaryLayout,
            ImageView periodIcon,
            RadioButton dayRadio,
            RadioButton weekRadio,
            RadioButton monthRadio,
            TextView text1,
            TextView text2,
            TextView text3,
            TextView text4,
            TextView text5,
            TextView text6,
            TextView text7,
            TextView text8,
            TextView text9,
            TextView text10,
            TextView text11,
            TextView text12,
            TextView text13,
            TextView text14,
            TextView text15,
            TextView text16,
            TextView text17,
            RelativeLayout footerContainer
    ) {
        // 24 is ViewDataBinding's count of observable field slots, so a subclass may register
        // observed values at indexes 0 to 23.
        super(component, view, 24);
        this.balanceHeader = balanceHeader;
        this.balanceAmount = balanceAmount;
        this.balanceLabel = balanceLabel;
        this.graphContainer = graphContainer;
        this.graphIcon = graphIcon;
        this.graphLayout = graphLayout;
        this.previousMonthIcon = previousMonthIcon;
        this.nextMonthIcon = nextMonthIcon;
        this.sortIcon = sortIcon;
        this.filterLayout = filterLayout;
        this.summaryLayout = summaryLayout;
        this.periodIcon = periodIcon;
        this.dayRadio = dayRadio;
        this.weekRadio = weekRadio;
        this.monthRadio = monthRadio;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
        this.text6 = text6;
        this.text7 = text7;
        this.text8 = text8;
        this.text9 = text9;
        this.text10 = text10;
        this.text11 = text11;
        this.text12 = text12;
        this.text13 = text13;
        this.text14 = text14;
        this.text15 = text15;
        this.text16 = text16;
        this.text17 = text17;
        this.footerContainer = footerContainer;
    }

    /**
     * All three setters are abstract. Each concrete subclass decides how a new value is stored and
     * whether it schedules a rebind.
     */
    public abstract void setBalanceGraphViewModel(final BalanceGraphViewModel model);

    public abstract void setAccountViewModel(final AccountViewModel model);

    public abstract void setBalanceGraphFragment(final BalanceGraphFragment model);

}
