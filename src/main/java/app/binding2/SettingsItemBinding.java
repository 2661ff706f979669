/*
 * Abstract binding base for a layout with a title text, an action button and a root
 * ConstraintLayout, plus one variable of type YearMonthPickerFragment named accountViewModel. A
 * subclass sets that variable through the abstract setter.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.download.YearMonthPickerFragment;

public abstract class SettingsItemBinding extends ViewDataBinding {

    /**
     * Protected, so outside code reads it only through getAccountViewModel. It is null until a
     * subclass assigns it.
     */
    protected YearMonthPickerFragment accountViewModel;

    public YearMonthPickerFragment getAccountViewModel() {
        return accountViewModel;
    }

    public final TextView titleText;

    public final Button actionButton;

    public final ConstraintLayout rootLayout;

    public SettingsItemBinding(
            Object component,
            View view,
            TextView titleText,
            Button actionButton,
            ConstraintLayout rootLayout
    ) {
        // 0 observable slots, so no LiveData can be registered.
        super(component, view, 0);
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.rootLayout = rootLayout;
    }

    public abstract void setAccountViewModel(final YearMonthPickerFragment model);

}
