/*
 * Abstract data-binding holder for the birthday picker dialog layout: it keeps the dismiss text,
 * confirm button and content layout views, plus the BirthDayPickerDialog that the implementing
 * subclass wires up as the click target.
 */
package app.register.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import birthdaypicker.BirthDayPickerDialog;

public abstract class DatePickerDialogBinding extends ViewDataBinding {

    protected BirthDayPickerDialog viewModel;

    public BirthDayPickerDialog getViewModel() {
        return viewModel;
    }
    public final Button confirmButton;
    public final ConstraintLayout contentLayout;
    public final TextView dismissText;

    public DatePickerDialogBinding(Object obj, View view, TextView textView, Button button, ConstraintLayout constraintLayout) {
        // Passing 0 registers no observable fields, so the subclass gets no field-change
        // callbacks.
        super(obj, view, 0);

        this.dismissText = textView;
        this.confirmButton = button;
        this.contentLayout = constraintLayout;
    }

    public abstract void setViewModel(BirthDayPickerDialog dialog);
}
