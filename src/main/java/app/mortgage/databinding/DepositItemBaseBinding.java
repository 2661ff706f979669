/*
 * Abstract base for a deposit list row binding. It holds the row's root layout, five text views
 * and the ContractInfoItem whose values a subclass copies into those views when it rebinds.
 */
package app.mortgage.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.detail.ContractInfoItem;

public abstract class DepositItemBaseBinding extends ViewDataBinding {
    public ContractInfoItem viewModel;
    public final LinearLayout rootLayout;
    public final AppCompatTextView productName;
    public final TextView interestRate;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView valueText;

    public DepositItemBaseBinding(Object obj, View view,
            LinearLayout rootLayout,
            AppCompatTextView productName,
            TextView interestRate,
            TextView titleText,
            TextView subtitleText,
            TextView valueText) {
        // The 5 is the number of observable slots the subclass may register, one per watched
        // LiveData (slots 0 to 4).
        super(obj, view, 5);
        this.rootLayout = rootLayout;
        this.productName = productName;
        this.interestRate = interestRate;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }
}
