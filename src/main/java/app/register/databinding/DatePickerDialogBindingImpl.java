/*
 * Concrete binding for the birthday picker dialog that turns a BirthDayPickerDialog into click
 * listeners on the dialog's views. The constructor maps the layout once, stores the views it needs
 * and calls invalidateAll. setViewModel and invalidateAll set bits in dirtyFlags and request a
 * rebind; executeBindings later clears those bits and attaches the listeners. Three listener
 * objects are created on the first bind and then reused, with only their viewModel reference
 * swapped. Tapping the root dismisses the dialog, tapping the content area only runs null checks,
 * and the confirm button reports the picked date and then dismisses.
 */
package app.register.databinding;

import android.app.DatePickerDialog;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import birthdaypicker.BirthDayPickerDialog;

import jp.pellazo.jp_bank.bankbookapp.R;

import kotlin.jvm.internal.Intrinsics;

public final class DatePickerDialogBindingImpl extends DatePickerDialogBinding {

    /**
     * Layout ids mapped to binding slots 4 to 9 of the 10-slot array built in the constructor;
     * only slots 0 to 3 are read back here.
     */
    public static final SparseIntArray sViewsWithIds;
    public ConfirmClickListener confirmClickListener;
    public ContentClickListener contentClickListener;
    /**
     * Bit 1 marks a new view model and bit 2 a full invalidation; executeBindings acts when either
     * is set (mask 3). It is read and written only inside synchronized (this) blocks.
     */
    public long dirtyFlags;
    public DismissClickListener dismissClickListener;
    public final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tvTitle, 4);
        sparseIntArray.put(R.id.layout_picker, 5);
        sparseIntArray.put(R.id.pickerYear, 6);
        sparseIntArray.put(R.id.pickerMonth, 7);
        sparseIntArray.put(R.id.pickerDay, 8);
        sparseIntArray.put(R.id.lineTop, 9);
    }

    public DatePickerDialogBindingImpl(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, null, sViewsWithIds));
    }

    // The bindings are mapped once and shared by the super call and the body
    private DatePickerDialogBindingImpl(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        // Slots 3, 2 and 1 become dismissText, confirmButton and contentLayout; a layout whose
        // slots hold other view types fails these casts with ClassCastException.
        super(dataBindingComponent, view, (TextView) bindings[3], (Button) bindings[2], (ConstraintLayout) bindings[1]);
        // Starts with every bit set; invalidateAll at the end of the constructor narrows this to
        // 2.
        this.dirtyFlags = -1L;
        ((DatePickerDialogBinding) this).dismissText.setTag(null);
        ((DatePickerDialogBinding) this).confirmButton.setTag(null);
        ((DatePickerDialogBinding) this).contentLayout.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        // Registers this binding under R.id.dataBinding on the root view, where
        // DataBindingUtil.getBinding looks it up.
        view.setTag(R.id.dataBinding, this);
        // Makes the first executeBindings pass run even if setViewModel is never called; with a
        // null view model, that pass sets all listeners to null.
        invalidateAll();
    }

    @Override // app.register.databinding.DatePickerDialogBinding
    public final void setViewModel(BirthDayPickerDialog birthDatePickerDialog) {
        // The field is written before the flag, so the bind triggered by requestRebind reads the
        // new dialog.
        this.viewModel = birthDatePickerDialog;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // 2 is the variable id that setVariable routes to this method.
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        DismissClickListener dismissClickListener;
        ConfirmClickListener confirmClickListener;
        ContentClickListener contentClickListener;
        long j;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setViewModel arriving during this pass sets
            // a fresh bit and schedules another rebind instead of being lost.
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BirthDayPickerDialog birthDatePickerDialog = ((DatePickerDialogBinding) this).viewModel;
        // Example: after the constructor dirtyFlags is 2, and a later setViewModel makes it 3; 3 &
        // 3 = 3, so listeners are rebound. A pass with dirtyFlags 0 leaves the views untouched.
        long j2 = j & 3;
        // A null view model yields three null listeners, which removes click handling from the
        // views.
        if (j2 != 0 && birthDatePickerDialog != null) {
            ContentClickListener contentClickListener2 = this.contentClickListener;
            if (contentClickListener2 == null) {
                contentClickListener2 = new ContentClickListener();
                this.contentClickListener = contentClickListener2;
            }
            contentClickListener2.viewModel = birthDatePickerDialog;
            DismissClickListener dismissClickListener2 = this.dismissClickListener;
            if (dismissClickListener2 == null) {
                dismissClickListener2 = new DismissClickListener();
                this.dismissClickListener = dismissClickListener2;
            }
            dismissClickListener2.viewModel = birthDatePickerDialog;
            ConfirmClickListener confirmClickListener2 = this.confirmClickListener;
            if (confirmClickListener2 == null) {
                confirmClickListener2 = new ConfirmClickListener();
                this.confirmClickListener = confirmClickListener2;
            }
            confirmClickListener2.viewModel = birthDatePickerDialog;
            contentClickListener = contentClickListener2;
            confirmClickListener = confirmClickListener2;
            dismissClickListener = dismissClickListener2;
        } else {
            dismissClickListener = null;
            confirmClickListener = null;
            contentClickListener = null;
        }
        if (j2 != 0) {
            ((DatePickerDialogBinding) this).dismissText.setOnClickListener(dismissClickListener);
            ((DatePickerDialogBinding) this).confirmButton.setOnClickListener(confirmClickListener);
            ((DatePickerDialogBinding) this).contentLayout.setOnClickListener(contentClickListener);
            // The root shares the dismiss listener. Because contentLayout has its own listener, it
            // is clickable and consumes taps inside it, so only taps outside the content dismiss.
            this.rootLayout.setOnClickListener(dismissClickListener);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs, so a pending view-model bit is dropped; bit 2 alone still
            // passes mask 3 in executeBindings, so no rebind is skipped.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Always false, since the base was built with zero observed fields.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Any id other than 2 is rejected; a value of another type for id 2 fails the cast with
        // ClassCastException.
        if (2 != i) {
            return false;
        }
        setViewModel((BirthDayPickerDialog) obj);
        return true;
    }

    public static final class ConfirmClickListener implements View.OnClickListener {
        protected BirthDayPickerDialog viewModel;

        public BirthDayPickerDialog getViewModel() {
                return viewModel;
        }

        @Override
        public final void onClick(View view) {
            BirthDayPickerDialog birthDatePickerDialog = this.viewModel;
            // Requires the dialog's date listener and all three pickers to be set. Each missing
            // one throws UninitializedPropertyAccessException naming it, before onDateSet is
            // called.
            DatePickerDialog.OnDateSetListener onDateSetListener = birthDatePickerDialog.dateSetListener;
            if (onDateSetListener != null) {
                NumberPicker yearPicker = birthDatePickerDialog.yearPicker;
                if (yearPicker == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("yearPicker");
                    throw null;
                }
                int value = yearPicker.getValue();
                NumberPicker numberPicker = birthDatePickerDialog.monthPicker;
                if (numberPicker == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("monthPicker");
                    throw null;
                }
                int value2 = numberPicker.getValue();
                NumberPicker numberPicker2 = birthDatePickerDialog.dayPicker;
                if (numberPicker2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dayPicker");
                    throw null;
                }
                // Passes the raw year, month and day picker values with a null DatePicker, then
                // dismisses. If onDateSet throws, dismiss is not reached and the dialog stays
                // open.
                onDateSetListener.onDateSet(null, value, value2, numberPicker2.getValue());
                birthDatePickerDialog.dismiss();
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("listener");
            throw null;
        }
    }

    public static final class DismissClickListener implements View.OnClickListener {
        protected BirthDayPickerDialog viewModel;

        public BirthDayPickerDialog getViewModel() {
                return viewModel;
        }

        @Override
        public final void onClick(View view) {
            this.viewModel.dismiss();
        }
    }

    public static final class ContentClickListener implements View.OnClickListener {
        protected BirthDayPickerDialog viewModel;

        public BirthDayPickerDialog getViewModel() {
                return viewModel;
        }

        @Override
        public final void onClick(View view) {
            // Performs only null checks on the dialog and the view; a click here has no other
            // effect.
            this.viewModel.getClass();
            Intrinsics.checkNotNullParameter(view, "view");
        }
    }
}
