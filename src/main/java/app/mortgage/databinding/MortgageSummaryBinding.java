/*
 * Holds the views of one summary entry, a container, a label, a value and a sub text, and passes
 * three local observable slots to ViewDataBinding. The item field is public and not final, so any
 * caller may replace it.
 */
package app.mortgage.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.detail.UsageConfirmationItem;

public abstract class MortgageSummaryBinding
        extends ViewDataBinding {

    // fields
    public final LinearLayout container;
    public final AppCompatTextView labelText;
    public final TextView valueText;
    public final TextView subText;
    public UsageConfirmationItem item;

    public MortgageSummaryBinding(Object bindingComponent, View root,
            LinearLayout container,
            AppCompatTextView labelText, TextView valueText,
            TextView subText) {
        super(bindingComponent, root, 3);

        this.container = container;
        this.labelText = labelText;
        this.valueText = valueText;
        this.subText = subText;
    }
}
