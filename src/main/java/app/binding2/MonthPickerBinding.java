/*
 * Declares the views of a month picker, with one radio button per month, plus view model and
 * dialog variables for a subclass that binds them. The constructor fixes every view, while the two
 * variables stay writable.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.dc.bankingapp.home.ui.custom.MonthPickerDialog;
import jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel.custom.MonthPickerViewModel;

public abstract class MonthPickerBinding extends ViewDataBinding {

    // views
    public final Button confirmButton;
    public final ConstraintLayout pickerLayout;
    public final ImageView prevButton;
    public final ImageView nextButton;
    public final TextView titleText;
    /**
     * The twelve radio buttons are numbered 1 to 12, and the constructor assigns each one from the
     * parameter with the same number.
     */
    public final RadioButton monthButton1;
    public final RadioButton monthButton2;
    public final RadioButton monthButton3;
    public final RadioButton monthButton4;
    public final RadioButton monthButton5;
    public final RadioButton monthButton6;
    public final RadioButton monthButton7;
    public final RadioButton monthButton8;
    public final RadioButton monthButton9;
    public final RadioButton monthButton10;
    public final RadioButton monthButton11;
    public final RadioButton monthButton12;
    public final TextView yearText;
    // variables

    public MonthPickerViewModel mViewModel;

    public MonthPickerViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Both variables are public and non-final, unlike the views. Code holding the binding can
     * therefore overwrite them directly, which skips the abstract setters below.
     */
    public MonthPickerDialog mDialog;

    public MonthPickerDialog getDialog() {
        return mDialog;
    }

    /**
     * Views arrive in this order: the two images, the year text, the layout, the twelve month
     * buttons, then the confirm button and the title. The field order above differs, so callers
     * must follow this parameter list.
     */
    public MonthPickerBinding(Object bindingComponent, View root,
                                 ImageView prevButton, ImageView nextButton,
                                 TextView yearText, ConstraintLayout pickerLayout,
                                 RadioButton monthButton1, RadioButton monthButton2, RadioButton monthButton3,
                                 RadioButton monthButton4, RadioButton monthButton5, RadioButton monthButton6,
                                 RadioButton monthButton7, RadioButton monthButton8, RadioButton monthButton9,
                                 RadioButton monthButton10, RadioButton monthButton11, RadioButton monthButton12,
                                 Button confirmButton, TextView titleText) {
        // Reserves 27 observable slots for the subclass's registrations.
        super(bindingComponent, root, 27);
        this.prevButton = prevButton;
        this.nextButton = nextButton;
        this.yearText = yearText;
        this.pickerLayout = pickerLayout;
        this.monthButton1 = monthButton1;
        this.monthButton2 = monthButton2;
        this.monthButton3 = monthButton3;
        this.monthButton4 = monthButton4;
        this.monthButton5 = monthButton5;
        this.monthButton6 = monthButton6;
        this.monthButton7 = monthButton7;
        this.monthButton8 = monthButton8;
        this.monthButton9 = monthButton9;
        this.monthButton10 = monthButton10;
        this.monthButton11 = monthButton11;
        this.monthButton12 = monthButton12;
        this.confirmButton = confirmButton;
        this.titleText = titleText;
    }

    /**
     * A subclass implements these setters. The getters above return whatever the implementations
     * store in mDialog and mViewModel.
     */
    public abstract void setDialog(MonthPickerDialog dialog);

    public abstract void setViewModel(MonthPickerViewModel viewModel);
}
