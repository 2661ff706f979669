/*
 * Binds one radio-option row to a DetailState. The state's icon Drawable becomes the row's
 * background, its description becomes the label text, and its Boolean visible field sets the radio
 * button's checked state. setOption and the two ObservableField callbacks only OR bits into
 * dirtyFlags and request a rebind; executeBindings clears them under the lock and updates only the
 * affected views.
 */
package app.binding;

import adapters.BindingAdapters;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.bankbookapp.R;
import app.state.DetailState;

public final class RadioItemBinding3 extends RadioOptionItemBinding {
    /**
     * Bits: 1 is the icon field (slot 0), 2 the visible field (slot 1), 4 a new option, 8 a full
     * invalidation; 15 covers all of them.
     */
    public long dirtyFlags = -1L;

    public RadioItemBinding3(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, mapBindings(bindingComponent, view, 3, null, null));
    }

    private RadioItemBinding3(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (ConstraintLayout) bindings[0], (RadioButton) bindings[1], (AppCompatTextView) bindings[2]);
        root.setTag(null);
        radioButton.setTag(null);
        labelText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean retVal = true;
        // Only variable id 4 is accepted; a value that is not a DetailState throws
        // ClassCastException.
        if (4 == variableId) setOption((DetailState) variable);
        else retVal = false;
        return retVal;
    }

    @Override
    public final void setOption(DetailState option) {
        this.mOption = option;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId == 1) {
                return onChangeValueIsSelected((androidx.databinding.ObservableField) object, fieldId);
            }
            return false;
        }
        return onChangeValue((androidx.databinding.ObservableField) object, fieldId);
    }

    @Override
    public final void executeBindings() {
        String colorId;
        boolean isTrue;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        DetailState Model = mOption;
        Drawable colorId2 = null;
        colorId = null;
        isTrue = false;
        androidx.databinding.ObservableField value = null;
        androidx.databinding.ObservableField isSelected = null;
        // Masks: 13 (8 | 4 | 1) drives the background, 12 (8 | 4) the label and 14 (8 | 4 | 2) the
        // checked state. Example: a change to the visible field sets bit 2, so only 14 matches and
        // only the radio button is updated.
        if ((dirtyFlags & 15L) != 0L) {
            if ((dirtyFlags & 13L) != 0L) {
                if (Model != null) {
                    value = Model.getIcon();
                }
                // Registering slot 0 routes later icon changes to onChangeValue. With a null
                // option, null is registered and the background is set to null, which removes it.
                updateRegistration(0, value);
                Drawable boundable = value != null ? (Drawable) value.get() : null;
                if (boundable != null) {
                    colorId2 = boundable;
                }
            }

            if ((dirtyFlags & 12L) != 0L) {
                if (Model != null) {
                    // The description is read as a plain value and is not observed, so it
                    // refreshes only when setOption or invalidateAll runs.
                    String text = Model.getDescription();
                    if (text != null) {
                        colorId = text;
                    }
                }
            }

            if ((dirtyFlags & 14L) != 0L) {
                if (Model != null) {
                    isSelected = Model.getVisible();
                }
                // Registering slot 1 routes later changes of the visible field to
                // onChangeValueIsSelected.
                updateRegistration(1, isSelected);
                Boolean boundable = isSelected != null ? (Boolean) isSelected.get() : null;
                // A missing field or a null value unboxes to false, leaving the button unchecked.
                isTrue = ViewDataBinding.safeUnbox(boundable);
            }
        }
        if ((dirtyFlags & 13L) != 0L) root.setBackground(colorId2);
        if ((dirtyFlags & 14L) != 0L) BindingAdapters.setChecked(radioButton, isTrue);
        if ((dirtyFlags & 12L) != 0L) BindingAdapters.setText(labelText, colorId);
    }

    /**
     * Slot 0 handler: fieldId 0 sets bit 1 so the icon is read again; other ids are ignored.
     */
    private boolean onChangeValue(androidx.databinding.ObservableField observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 handler: fieldId 0 sets bit 2 so the checked state is read again; other ids are
     * ignored.
     */
    private boolean onChangeValueIsSelected(androidx.databinding.ObservableField observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }
}
