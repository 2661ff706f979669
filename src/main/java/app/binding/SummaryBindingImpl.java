/*
 * Binds a CardItemModel to a row made of a ConstraintLayout root, a RadioButton and a label text
 * view. setViewModel() and changes to the model's two observable fields set dirty bits and call
 * requestRebind(). executeBindings() then takes and clears those bits under the lock and updates
 * only the views whose bits were set. onFieldChange() receives changes to the fields registered
 * during executeBindings(), and setVariable() routes the generic variable id to setViewModel().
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

import app.screen.state.CardItemModel;
import jp.pellazo.jp_bank.bankbookapp.R;

/**
 * Dirty bits: 1 icon field, 2 visible field, 4 view model, 8 full rebind. executeBindings() updates each view
 * only when one of its bits is set.
 */
public final class SummaryBindingImpl extends RadioOptionItemBinding2 {
    public long mDirtyFlags;
    public final ConstraintLayout mboundView0;

    public SummaryBindingImpl(View view, DataBindingComponent dataBindingComponent) {
        // mapBindings gathers the three bound views into an array in the order the private
        // constructor expects: root at 0, radio button at 1, label at 2.
        this(view, dataBindingComponent, mapBindings(dataBindingComponent, view, 3, null, null));
    }

    private SummaryBindingImpl(View view, DataBindingComponent dataBindingComponent, final Object[] p) {
        super(dataBindingComponent, view, (RadioButton) p[1], (AppCompatTextView) p[2]);
        // Starts with every bit set. invalidateAll() at the end of the constructor then replaces this with the
        // full-rebind bit 8.
        this.mDirtyFlags = -1L;
        this.optionRadioButton.setTag(null);
        this.labelText.setTag(null);
        this.mboundView0 = (ConstraintLayout) p[0];
        ((ConstraintLayout) p[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setViewModel(CardItemModel cardItemModel) {
        this.mViewModel = cardItemModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        // 3 is the variable id that setVariable() routes back to setViewModel.
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            // Reading and clearing the bits under the same lock means a change that arrives during
            // this pass sets fresh bits for the next pass instead of being lost.
            this.mDirtyFlags = 0L;
        }
        CardItemModel cardItemModel = this.mViewModel;
        boolean checked = false;
        String description = null;
        Drawable drawable;
        if ((15 & j) != 0) {
            // 13 = 1|4|8, meaning the icon field, a new model or a full rebind. updateRegistration(0, ...)
            // registers the field at local id 0, which onFieldChange() maps to bit 1.
            if ((j & 13) != 0) {
                androidx.databinding.ObservableField iconField = cardItemModel != null ? cardItemModel.getIcon() : null;
                updateRegistration(0, iconField);
                drawable = iconField != null ? (Drawable) iconField.get() : null;
            } else {
                drawable = null;
            }
            // 14 = 2|4|8. Example: a change to only the visible field gives j = 2, so the icon and
            // description blocks are skipped and only setChecked() runs below.
            if ((j & 14) != 0) {
                androidx.databinding.ObservableField visibleField = cardItemModel != null ? cardItemModel.getVisible() : null;
                updateRegistration(1, visibleField);
                // safeUnbox turns a null model, field or value into false, so the radio button
                // then shows unchecked.
                checked = ViewDataBinding.safeUnbox(visibleField != null ? (Boolean) visibleField.get() : null);
            }
            // The description comes from a plain getter, not an observable, so it is refreshed
            // only for a new model or a full rebind (12 = 4|8).
            if ((j & 12) != 0 && cardItemModel != null) {
                description = cardItemModel.getDescription();
            }
        } else {
            drawable = null;
        }
        if ((j & 14) != 0) {
            BindingAdapters.setChecked(this.optionRadioButton, checked);
        }
        if ((j & 12) != 0) {
            BindingAdapters.setText(this.labelText, description);
        }
        if ((j & 13) != 0) {
            // With a null model or a null icon value, this clears the background to null.
            this.mboundView0.setBackground(drawable);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Local ids 0 and 1 match the updateRegistration() calls in executeBindings(). Only field
        // id 0, a change of the whole value, marks a bit. Other property ids return false, and no
        // rebind is requested.
        if (i == 0) {
            androidx.databinding.ObservableField iconField = (androidx.databinding.ObservableField) obj;
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (i == 1) {
            androidx.databinding.ObservableField visibleField = (androidx.databinding.ObservableField) obj;
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (3 == i) {
            setViewModel((CardItemModel) obj);
            return true;
        }
        // Unknown variable ids return false, which tells the caller this binding has no such
        // variable.
        return false;
    }
}
