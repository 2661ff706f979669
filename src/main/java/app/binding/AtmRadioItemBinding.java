/*
 * Binds a CardState to a radio-style list row. The row's background shows the item's icon
 * drawable, the radio button's checked state follows the item's enabled flag, and the text view
 * shows the item's title. setItem stores the item and marks it dirty, and the two observable
 * fields report their changes through onFieldChange. executeBindings later reads the pending dirty
 * bits and updates only the views those bits affect.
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
import androidx.databinding.ObservableField;

import app.state.CardState;
import jp.pellazo.jp_bank.bankbookapp.R;

public final class AtmRadioItemBinding extends RadioItemBinding6 {
    /**
     * Pending-change bits: 1 is the icon field, 2 the enabled field, 4 the item and 8 a full
     * invalidation. Every write happens under the lock on this binding.
     */
    public long mDirtyFlags;

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i1) {
        // i is the slot given to updateRegistration (0 for icon, 1 for enabled). Only whole-object
        // notifications, with field id 0, set a bit; anything else returns false, so no rebind
        // follows.
        if (i != 0) {
            if (i != 1) {
                return false;
            }
            if (i1 != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        if (i1 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public AtmRadioItemBinding(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, null));
    }

    private AtmRadioItemBinding(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        super(dataBindingComponent, view, (ConstraintLayout) bindings[0], (RadioButton) bindings[1], (TextView) bindings[2]);
        // -1 sets every bit, but invalidateAll just below replaces it with 8, so the first
        // executeBindings refreshes all three views.
        this.mDirtyFlags = -1;
        this.root.setTag(null);
        this.radioButton.setTag(null);
        this.textView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // app.binding.RadioItemBinding
    public void setItem(CardState cardState) {
        this.data = cardState;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        String str;
        Drawable drawable = null;
        // Snapshotting and clearing under the lock means a change that arrives while views are
        // being updated sets a fresh bit and gets its own rebind.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CardState cardState = this.data;
        boolean z2 = false;
        if ((j & 15) != 0) {
            if ((j & 13) != 0) {
                ObservableField background;
                if (cardState != null) {
                    background = cardState.getIcon();
                } else {
                    background = null;
                }
                // Registering slot 0, or clearing it with null, moves change tracking onto the
                // current item's icon field.
                updateRegistration(0, background);
                if (background != null) {
                    drawable = (Drawable) background.get();
                } else {
                    drawable = null;
                }
            } else {
                drawable = null;
            }
            if ((j & 14) != 0) {
                ObservableField enabled;
                if (cardState != null) {
                    enabled = cardState.getEnabled();
                } else {
                    enabled = null;
                }
                updateRegistration(1, enabled);
                // A missing item, field or value unboxes to false, which leaves the button
                // unchecked.
                z2 = ViewDataBinding.safeUnbox(enabled != null ? (Boolean) enabled.get() : null);
            }
            str = (j & 12) != 0 && cardState != null ? cardState.getTitle() : null;
        } else {
            str = null;
        }
        // Each view is touched only when its mask matches: 13 is 8|4|1, 14 is 8|4|2 and 12 is 8|4.
        // For example, if only the enabled field changed, j = 2, so the radio button updates while
        // the background and text stay as they are.
        if ((j & 13) != 0) {
            this.root.setBackground(drawable);
        }
        if ((j & 14) != 0) {
            BindingAdapters.setChecked(this.radioButton, z2);
        }
        if ((j & 12) != 0) {
            BindingAdapters.setText(this.textView, str);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        if (4 != i) {
            return false;
        }
        setItem((CardState) obj);
        return true;
    }
}
