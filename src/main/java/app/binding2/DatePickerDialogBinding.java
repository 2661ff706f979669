/*
 * Binds the clicks of a year-and-month picker dialog to a YearMonthPickerFragment.
 * setAccountViewModel() receives that fragment as variable id 2, stores it, marks bit 1 and
 * requests a rebind. executeBindings() then points three lazily created listeners at it and
 * attaches them to four views. Clicks on the title and the outer root dismiss the dialog, and
 * clicks on the inner layout are swallowed. The action button reads both pickers, reports the
 * chosen year and month to the fragment's date listener, then dismisses.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.download.YearMonthPickerFragment;
import jp.pellazo.jp_bank.bankbookapp.R;

public final class DatePickerDialogBinding extends SettingsItemBinding {

    /**
     * Views reached only by id, at indices 4 to 8: title, picker container, year and month pickers
     * and a top line.
     */
    public static final SparseIntArray idIndexMap;
    /**
     * The outer root view at index 0. It gets the dismiss listener, so a click on it outside the
     * inner layout closes the dialog.
     */
    public final ConstraintLayout rootLayout3;
    public ConfirmDateClickListener confirmListener;
    public DismissClickListener dismissListener;
    /**
     * Bit 1 marks a new accountViewModel and bit 2 a full rebind; executeBindings() acts on either (mask 3). The
     * constructor replaces this start value through invalidateAll().
     */
    public long dirtyFlags = -1;
    public NoopClickListener noopListener;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idIndexMap = sparseIntArray;
        sparseIntArray.put(R.id.tvTitle, 4);
        idIndexMap.put(R.id.layout_picker, 5);
        idIndexMap.put(R.id.pickerYear, 6);
        idIndexMap.put(R.id.pickerMonth, 7);
        idIndexMap.put(R.id.lineTop, 8);
    }

    public DatePickerDialogBinding(View view, DataBindingComponent dataBindingComponent) {
        // Maps nine views with no includes: indices 0 to 3 are the tagged views bound here, and 4
        // to 8 come from idIndexMap.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, null, idIndexMap));
    }

    private DatePickerDialogBinding(View view, DataBindingComponent dataBindingComponent, Object[] p) {
        // Index 3 becomes titleText, 2 becomes actionButton and 1 becomes rootLayout in the base
        // class; their layout tags are cleared once they are mapped.
        super(dataBindingComponent, view, (TextView) p[3], (Button) p[2], (ConstraintLayout) p[1]);
        this.titleText.setTag(null);
        this.actionButton.setTag(null);
        this.rootLayout.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) p[0];
        this.rootLayout3 = constraintLayout;
        constraintLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setAccountViewModel(YearMonthPickerFragment yearMonthPickerFragment) {
        this.accountViewModel = yearMonthPickerFragment;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        NoopClickListener noopClickListener;
        DismissClickListener dismissClickListener;
        ConfirmDateClickListener confirmDateClickListener;
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        YearMonthPickerFragment yearMonthPickerFragment = this.accountViewModel;
        // Listeners are built on the first bind and only retargeted afterwards. A bind with no
        // fragment leaves all three null, which removes the listeners from the views below.
        if ((j & 3) == 0 || yearMonthPickerFragment == null) {
            confirmDateClickListener = null;
            noopClickListener = null;
            dismissClickListener = null;
        } else {
            NoopClickListener noopClickListener2 = this.noopListener;
            if (noopClickListener2 == null) {
                noopClickListener2 = new NoopClickListener();
                this.noopListener = noopClickListener2;
            }
            noopClickListener2.dialogViewModel = yearMonthPickerFragment;
            noopClickListener = noopClickListener2;
            DismissClickListener dismissClickListener2 = this.dismissListener;
            if (dismissClickListener2 == null) {
                dismissClickListener2 = new DismissClickListener();
                this.dismissListener = dismissClickListener2;
            }
            dismissClickListener2.dialogViewModel = yearMonthPickerFragment;
            dismissClickListener = dismissClickListener2;
            ConfirmDateClickListener confirmDateClickListener2 = this.confirmListener;
            if (confirmDateClickListener2 == null) {
                confirmDateClickListener2 = new ConfirmDateClickListener();
                this.confirmListener = confirmDateClickListener2;
            }
            confirmDateClickListener2.dialogViewModelHolder = yearMonthPickerFragment;
            confirmDateClickListener = confirmDateClickListener2;
        }
        if ((j & 3) != 0) {
            // The title and the outer root share one dismiss listener instance.
            this.titleText.setOnClickListener(dismissClickListener);
            this.actionButton.setOnClickListener(confirmDateClickListener);
            this.rootLayout.setOnClickListener(noopClickListener);
            this.rootLayout3.setOnClickListener(dismissClickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        boolean z = true;
        if (2 != i) {
            z = false;
        } else {
            setAccountViewModel((YearMonthPickerFragment) obj);
        }
        return z;
    }

    public static final class NoopClickListener implements View.OnClickListener {
        public YearMonthPickerFragment dialogViewModel;

        @Override
        public final void onClick(View view) {
            // Consumes clicks on the picker area so they do not reach the root's dismiss listener.
        }
    }

    public static final class DismissClickListener implements View.OnClickListener {
        public YearMonthPickerFragment dialogViewModel;

        @Override
        public final void onClick(View view) {
            this.dialogViewModel.dismiss();
        }
    }

    public static final class ConfirmDateClickListener implements View.OnClickListener {
        public YearMonthPickerFragment dialogViewModelHolder;

        @Override
        public final void onClick(View view) {
            YearMonthPickerFragment yearMonthPickerFragment = this.dialogViewModelHolder;
            // The month picker's value is used as a 1-based index into its displayed values: a
            // value of 3 reads displayedValues[2]. The month picker must have displayed values
            // set, and each must be digits followed by exactly one character, or parseInt throws.
            String str = yearMonthPickerFragment.monthPicker.getDisplayedValues()[yearMonthPickerFragment.monthPicker.getValue() + -1];
            // The displayed month value ends with a unit character, which is stripped before parsing.
            yearMonthPickerFragment.getDateSetListener().onDateSet(null, yearMonthPickerFragment.yearPicker.getValue(), Integer.parseInt(str.substring(0, str.length() + -1)), 0);
            // Dismisses only after the date listener returns, so if parsing or the listener
            // throws, the dialog stays open. The listener receives a null view and 0 as the day.
            yearMonthPickerFragment.dismiss();
        }
    }
}
