/*
 * Abstract data-binding base for a balance summary header. It holds final references to the month
 * navigation, sort and filter views, plus two bindable variables: a view model and a fragment.
 * Both variables are assigned through abstract setters. BalanceSummaryFragmentBinding is the
 * concrete subclass that implements those setters and the binding logic.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.dc.bankingapp.home.ui.BalanceSummaryFragment;
import jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel.BalanceSummaryViewModel;

public abstract class BalanceSummaryBinding extends ViewDataBinding {

    /**
     * Not set by the constructor, so it stays null until a subclass's setBalanceSummaryViewModel
     * assigns it.
     */
    public BalanceSummaryViewModel balanceSummaryViewModel;

    public final ImageView previousMonthIcon;

    public final RelativeLayout monthPickerLayout;

    public final RelativeLayout previousMonthLayout;

    public final ImageView nextMonthIcon;

    public final ImageView sortIcon;

    public final TextView monthText;

    public final TextView dateText;

    public final Switch filterSwitch;

    public final TextView divisionText;

    /**
     * Like the view model field, this stays null until setBalanceSummaryFragment assigns it.
     */
    public BalanceSummaryFragment balanceSummaryFragment;


    public BalanceSummaryBinding(
            Object component,
            View view,
            ImageView previousMonthIcon,
            RelativeLayout monthPickerLayout,
            RelativeLayout previousMonthLayout,
            ImageView nextMonthIcon,
            ImageView sortIcon,
            TextView monthText,
            TextView dateText,
            Switch filterSwitch,
            TextView divisionText
    ) {
        // 6 observable slots match the LiveData indexes 0 to 5 that the subclass registers in
        // executeBindings() and handles in onFieldChange().
        super(component, view, 6);
        this.previousMonthIcon = previousMonthIcon;
        this.monthPickerLayout = monthPickerLayout;
        this.previousMonthLayout = previousMonthLayout;
        this.nextMonthIcon = nextMonthIcon;
        this.sortIcon = sortIcon;
        this.monthText = monthText;
        this.dateText = dateText;
        this.filterSwitch = filterSwitch;
        this.divisionText = divisionText;
    }

    public abstract void setBalanceSummaryViewModel(final BalanceSummaryViewModel model);

    public abstract void setBalanceSummaryFragment(final BalanceSummaryFragment model);
}
