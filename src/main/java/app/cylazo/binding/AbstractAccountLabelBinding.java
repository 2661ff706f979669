/*
 * Declares the abstract binding for an account label row, with the same three views as the detail
 * row but keeping the bound TableRow in mAccountInfo and exposing it through getAccountInfo().
 */
package app.cylazo.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.atm.TableRow;

public abstract class AbstractAccountLabelBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    /**
     * Public and non-final, so writing it directly skips the dirty bit and rebind that the
     * subclass's setAccountInfo() performs.
     */
    public TableRow mAccountInfo;

    public TableRow getAccountInfo() {
        return mAccountInfo;
    }
    public final TextView titleText;
    public final TextView valueText;

    public abstract void setAccountInfo(TableRow TableRow);

    public AbstractAccountLabelBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout, TextView titleText, TextView valueText) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.valueText = valueText;
    }

}
