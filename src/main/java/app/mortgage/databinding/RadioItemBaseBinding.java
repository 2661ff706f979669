/*
 * Abstract base for a radio row binding. It holds the row's root layout, radio button, title and
 * price views and the TermDepositRateViewModel they show; a subclass implements setItem and copies
 * the item's values into those views.
 */
package app.mortgage.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.detail.TermDepositRateViewModel;

public abstract class RadioItemBaseBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final RadioButton radioButton;
    public final TextView titleText;
    public final AppCompatTextView priceText;
    protected TermDepositRateViewModel item;

    public TermDepositRateViewModel getItem() {
        return item;
    }

    public RadioItemBaseBinding(Object obj, View view,
            ConstraintLayout rootLayout,
            RadioButton radioButton,
            TextView titleText,
            AppCompatTextView priceText) {
        // 4 observable slots, one each for the item's value, label, background and selected
        // fields.
        super(obj, view, 4);
        this.rootLayout = rootLayout;
        this.radioButton = radioButton;
        this.titleText = titleText;
        this.priceText = priceText;
    }

    public abstract void setItem(TermDepositRateViewModel termDepositRateViewModel);
}
