/*
 * Binds a radio row from a RowState: its icon ObservableField becomes the row background, its
 * enabled field sets the radio button's checked state and its subtitle fills the label. The two
 * ObservableFields are registered under indexes 0 and 1, and their changes set dirty bits 1 and 2
 * through onFieldChange. setItem sets bit 4 and invalidateAll sets 8. executeBindings updates only
 * the views whose mask matches.
 */
package app.binding;

import adapters.BindingAdapters;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.state.RowState;
import jp.pellazo.jp_bank.bankbookapp.R;

public final class ItemRadioBinding extends RadioOptionBinding {

    public long dirtyFlags = -1L;

    public ItemRadioBinding(View root, DataBindingComponent bindingComponent) {
        // All three views carry binding tags, so no id map is passed.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemRadioBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(
                bindingComponent,
                root,
                (ConstraintLayout) bindings[0],
                (RadioButton) bindings[1],
                (TextView) bindings[2]
        );

        ((RadioOptionBinding) this).rootLayout.setTag(null);
        ((RadioOptionBinding) this).radioButton.setTag(null);
        ((RadioOptionBinding) this).labelText.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setItem(RowState item) {
        this.item = item;
        synchronized(this) {
            // Bit 4 refreshes all three views, since the item bit is in every mask.
            dirtyFlags |= 0x4;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long localDirty;
        // Flags are copied and cleared under the lock so changes during the bind start a new pass.
        synchronized(this) {
            localDirty = dirtyFlags;
            dirtyFlags = 0L;
        }

        RowState item = this.item;
        Drawable iconDrawable = null;
        String subtitle = null;
        boolean enabledBool = false;

        if ((localDirty & 0xF) != 0) {
            if ((localDirty & 0xD) != 0) {
                androidx.databinding.ObservableField iconObservable = (item != null) ? item.getIcon() : null;
                // Moves the observer to the current item's field; a null item unregisters index 0
                // and the background becomes null.
                updateRegistration(0, iconObservable);
                if (iconObservable != null) {
                    iconDrawable = (Drawable) iconObservable.get();
                }
            }

            if ((localDirty & 0xE) != 0) {
                androidx.databinding.ObservableField enabledObs = (item != null) ? item.getEnabled() : null;
                updateRegistration(1, enabledObs);
                Boolean enabledVal = (enabledObs != null) ? (Boolean) enabledObs.get() : null;
                // A null field or value unboxes to false, leaving the radio button unchecked.
                enabledBool = ViewDataBinding.safeUnbox(enabledVal);
            }

            // The subtitle is read directly, not observed, so it changes only through setItem or
            // invalidateAll (mask 0xC).
            if ((localDirty & 0xC) != 0) {
                if (item != null) {
                    subtitle = item.getSubtitle();
                }
            }
        }

        if ((localDirty & 0xD) != 0) {
            ((RadioOptionBinding) this).rootLayout.setBackground(iconDrawable);
        }
        if ((localDirty & 0xE) != 0) {
            BindingAdapters.setChecked(((RadioOptionBinding) this).radioButton, enabledBool);
        }
        if ((localDirty & 0xC) != 0) {
            BindingAdapters.setText(((RadioOptionBinding) this).labelText, subtitle);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x8 is in each of the masks 0xF, 0xD, 0xE and 0xC, so it refreshes all three views.
            dirtyFlags = 0x8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldIndex, Object observable, int sourceId) {
        // Only field id 0 on index 0 or 1 marks a change; anything else returns false and
        // schedules nothing.
        if (fieldIndex == 0) {
            androidx.databinding.ObservableField obs = (androidx.databinding.ObservableField) observable;
            if (sourceId == 0) {
                synchronized(this) {
                    dirtyFlags |= 0x1;
                }
                return true;
            }
            return false;
        } else if (fieldIndex == 1) {
            androidx.databinding.ObservableField obs = (androidx.databinding.ObservableField) observable;
            if (sourceId == 0) {
                synchronized(this) {
                    dirtyFlags |= 0x2;
                }
                return true;
            }
            return false;
        } else {
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Id 4 matches the id setItem passes to notifyPropertyChanged.
        if (4 == variableId) {
            setItem((RowState) value);
            return true;
        }
        return false;
    }
}
