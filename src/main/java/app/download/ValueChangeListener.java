/*
 * Serves two number-picker dialogs, chosen by kind. Kind 0 reacts to the year picker of a
 * YearMonthPickerFragment by storing the year and rebuilding the month choices. Any other kind
 * reacts to the month picker of a BirthDayPickerDialog by storing the month and limiting the day
 * picker.
 */
package app.download;

import android.widget.NumberPicker;

import app.dialog2.BaseDialogFragment;

import birthdaypicker.BirthDayPickerDialog;

import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;

public final class ValueChangeListener implements NumberPicker.OnValueChangeListener {
    /**
     * Decides which owner type the callback casts to; if kind and owner do not match, the cast
     * throws ClassCastException.
     */
    public final int kind;
    public final BaseDialogFragment owner;

    public ValueChangeListener(BaseDialogFragment baseDialogFragment, int kind) {
        this.kind = kind;
        this.owner = baseDialogFragment;
    }

    @Override // android.widget.NumberPicker.OnValueChangeListener
    public final void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {
        switch (this.kind) {
            case 0: {
                YearMonthPickerFragment yearMonthPicker = (YearMonthPickerFragment) this.owner;
                Intrinsics.checkNotNullParameter(yearMonthPicker, "this$0");
                Intrinsics.checkNotNullParameter(numberPicker, "<anonymous parameter 0>");
                // Only the new value is used; oldVal is ignored.
                yearMonthPicker.selectedYear = newVal;
                yearMonthPicker.setupMonthOptions();
                return;
            }
            default: {
                BirthDayPickerDialog birthDayPicker = (BirthDayPickerDialog) this.owner;
                Intrinsics.checkNotNullParameter(birthDayPicker, "this$0");
                birthDayPicker.selectedMonth = newVal;
                int selectedYear = birthDayPicker.selectedYear;
                Calendar maxDate = birthDayPicker.maxDate;
                // In the year and month of maxDate, the days are capped at its day of month
                if (selectedYear == maxDate.get(Calendar.YEAR) && newVal == maxDate.get(Calendar.MONTH) + 1) {
                    // applyMaxDate receives the day and the 1-based month of maxDate;
                    // Calendar.MONTH counts from 0, so MONTH 4 matches a picker value of 5.
                    birthDayPicker.applyMaxDate(maxDate.get(Calendar.DAY_OF_MONTH), maxDate.get(Calendar.MONTH) + 1);
                } else {
                    NumberPicker dayPicker = birthDayPicker.dayPicker;
                    // dayPicker is a late-initialised field; if it was never set, the runtime
                    // helper throws.
                    if (dayPicker == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dayPicker");
                        throw null;
                    }
                    // Outside the maxDate month, the day picker's upper limit becomes the number
                    // of days in the selected year and month, so it follows each change of month
                    // length.
                    dayPicker.setMaxValue(BirthDayPickerDialog.getDaysInMonth(birthDayPicker.selectedYear, birthDayPicker.selectedMonth));
                }
                return;
            }
        }
    }
}
