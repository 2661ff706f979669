/*
 * Abstract data-binding base for a help dialog layout. It exposes the dialog's icon, OK button and
 * title views as final fields, and holds a helpItem variable that subclasses assign through
 * setHelpItem.
 */
package app.mortgage.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.detail.MortgageMaturityHelpDialog;

public abstract class AbstractHelpDialogBinding extends ViewDataBinding {
    public final ImageView iconView;

    public final Button okButton;

    public final TextView titleView;

    public MortgageMaturityHelpDialog helpItem;

    public AbstractHelpDialogBinding(
            Object bindingComponent, View root, ImageView iconView,
            Button okButton,
            TextView titleView
    ) {
        // Passing zero observable slots means this binding registers no observable fields of its
        // own.
        super(bindingComponent, root, 0);
        this.iconView = iconView;
        this.okButton = okButton;
        this.titleView = titleView;
    }

    public abstract void setHelpItem(MortgageMaturityHelpDialog helpItem);
}
