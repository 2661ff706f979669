/*
 * Declares the abstract binding for an account detail row: it keeps the root layout and two text
 * views, and a subclass supplies setAccountInfo() to bind a TableRow into them.
 */
package app.cylazo.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.atm.TableRow;

public abstract class AbstractAccountDetailBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    public final TextView valueText;

    public TableRow accountInfo;

    public abstract void setAccountInfo(TableRow TableRow);

    public AbstractAccountDetailBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout, TextView titleText, TextView valueText) {
        // Zero local fields means this binding registers no observable objects for change
        // callbacks.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.valueText = valueText;
    }
}
