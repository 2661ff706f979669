/*
 * Binds one option row to an OptionItem: the item's icon drawable becomes the row background and
 * its checked flag drives the radio button. setViewModel stores the item and marks bit 8, changes
 * to the item's two observable fields arrive through onFieldChange as bits 1 and 2, and
 * invalidateAll sets bit 16. executeBindings takes and clears these bits under the lock, then
 * re-reads and applies only the properties whose masks they touch.
 */
package app.binding;

import adapters.BindingAdapters;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.FELNonResidentDeclaration3Fragment;
import app.remit.ui.OptionItem;

public final class FelDeclarationItemBinding extends RadioGroupBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        // Index 3 in the mapped view array is kept for this id-only text view. mapBindings is
        // sized 4 so it fits after the three bound views at indices 0 to 2.
        sViewsWithIds.put(R.id.lbl_select_this_text, 3);
    }

    public FelDeclarationItemBinding(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent,
                ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, sViewsWithIds));
    }

    private FelDeclarationItemBinding(View view, DataBindingComponent dataBindingComponent, Object[] views) {
        super(view, (RadioButton) views[2], (ConstraintLayout) views[1], (ConstraintLayout) views[0],
                dataBindingComponent);
        // View that is only looked up by id.
        TextView selectThisText = (TextView) views[3];
        this.optionLayout.setTag(null);
        this.radioButton.setTag(null);
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    private boolean onChangeItemIcon(ObservableField<Drawable> observableField, int fieldId) {
        // Only fieldId 0, a whole-field change, marks bit 1. Any other id returns false and asks
        // for no rebind. onChangeItemChecked follows the same rule for bit 2.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeItemChecked(ObservableField<Boolean> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        OptionItem optionItem = this.optionItem;
        boolean checked = false;
        Drawable drawable = null;
        // 0x19 is bits 1, 8 and 16 (icon, item, full refresh), and 0x1a is bits 2, 8 and 16.
        // Example: if only the icon changed, dirty is 1, so the icon is re-read and the background
        // is set; 0x1a & 1 is 0, so the radio button is left alone.
        if ((0x1bL & dirty) != 0L) {
            if ((dirty & 0x19L) != 0L) {
                ObservableField<Drawable> observableField = optionItem != null ? optionItem.getIcon() : null;
                // Registering under local id 0 is what routes later icon changes back to
                // onFieldChange case 0. A null item gives a null field and so a null background.
                updateRegistration(0, observableField);
                drawable = observableField != null ? observableField.get() : null;
            }
            if ((dirty & 0x1aL) != 0L) {
                ObservableField<Boolean> observableField2 = optionItem != null ? optionItem.getChecked() : null;
                updateRegistration(1, observableField2);
                // safeUnbox turns a missing item or a null value into false, so the button then
                // shows unchecked.
                checked = ViewDataBinding.safeUnbox(observableField2 != null ? observableField2.get() : null);
            }
        }
        if ((dirty & 0x19L) != 0L) {
            this.optionLayout.setBackground(drawable);
        }
        if ((dirty & 0x1aL) != 0L) {
            BindingAdapters.setChecked(this.radioButton, checked);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItemIcon((ObservableField) object, fieldId);
            case 1:
                return onChangeItemChecked((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Id 2 takes a FELNonResidentDeclaration3Fragment and returns true without keeping it. Id
        // 4 goes to setViewModel, and any other id returns false.
        if (2 == variableId) {
            FELNonResidentDeclaration3Fragment fragment = (FELNonResidentDeclaration3Fragment) value;
        } else {
            if (4 != variableId) {
                return false;
            }
            setViewModel((OptionItem) value);
        }
        return true;
    }

    @Override
    public final void setViewModel(OptionItem item) {
        this.optionItem = item;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        // Property id 4 is the same id setVariable uses for the item, so property observers of the
        // binding hear of the change before the rebind is requested.
        notifyPropertyChanged(4);
        requestRebind();
    }
}
