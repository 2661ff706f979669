/*
 * Binds a SummaryState to an option row of root layout, radio button and label. The icon field
 * sets the root background, the visible field sets the radio's checked state, and the description
 * fills the label. Changes only set bits in mDirtyFlags and request a rebind, and executeBindings
 * then updates just the views those bits select. Bits are 0x1 icon field, 0x2 visible field, 0x4
 * new view model and 0x8 full invalidation.
 */
package app.binding;

import adapters.BindingAdapters;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.state.SummaryState;
import jp.pellazo.jp_bank.bankbookapp.R;

public final class ChoiceItemBinding extends TransferOptionBinding
{
    /**
     * The initial all-ones value never reaches a pass, because the constructor's invalidateAll
     * sets it to 8; nonzero means work is pending.
     */
    public long mDirtyFlags = -1L;
    
    public ChoiceItemBinding(final View view, final DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, null));
    }

    /**
     * The three views arrive from mapBindings at indexes 0 to 2; their tags are cleared and the
     * root is tagged with this binding so it can be looked up from the view.
     */
    private ChoiceItemBinding(final View view, final DataBindingComponent dataBindingComponent, final Object[] mapBindings) {
        super(dataBindingComponent, view, (ConstraintLayout)mapBindings[0], (RadioButton)mapBindings[1], (TextView)mapBindings[2]);
        this.rootLayout.setTag((Object)null);
        this.optionRadio.setTag((Object)null);
        this.optionLabel.setTag((Object)null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
    
    /**
     * Bit 0x4 appears in all three view masks, so swapping the model rebinds every view; property
     * id 3 matches setVariable.
     */
    @Override
    public final void setViewModel(final SummaryState viewModel) {
        super.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    
    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        // The snapshot and reset share one lock so a concurrent field change is kept for the next
        // pass rather than lost.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final SummaryState viewModel = super.viewModel;
        boolean boolean1 = false;
        Drawable drawable = null;
        String s;
        if ((mDirtyFlags & 0xFL) != 0x0L) {
            // Example: the visible field changed, flags = 0x2; only 0xE matches, so the radio is
            // updated and the background and label are left as they are.
            if ((mDirtyFlags & 0xDL) != 0x0L) {
                final ObservableField<Drawable> observableField = (viewModel != null) ? viewModel.getIcon() : null;
                // Re-registering slot 0 follows the current model's icon field; its changes come
                // back as onFieldChange with n = 0.
                this.updateRegistration(0, observableField);
                if (observableField != null) {
                    drawable = observableField.get();
                }
                else {
                    drawable = null;
                }
            }
            else {
                drawable = null;
            }
            if ((mDirtyFlags & 0xEL) != 0x0L) {
                final ObservableField<Boolean> observableField2 = (viewModel != null) ? viewModel.getVisible() : null;
                this.updateRegistration(1, observableField2);
                final Boolean value = (observableField2 != null) ? observableField2.get() : null;
                // Null at any step unboxes to false, so the radio ends unchecked.
                boolean1 = ViewDataBinding.safeUnbox(value);
            }
            s = ((mDirtyFlags & 0xCL) != 0x0L && viewModel != null) ? viewModel.getDescription() : null;
        }
        else {
            s = null;
        }
        if ((mDirtyFlags & 0xDL) != 0x0L) {
            this.rootLayout.setBackground(drawable);
        }
        if ((mDirtyFlags & 0xEL) != 0x0L) {
            BindingAdapters.setChecked(this.optionRadio, boolean1);
        }
        if ((mDirtyFlags & 0xCL) != 0x0L) {
            BindingAdapters.setText(this.optionLabel, s);
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }
    
    // A field id of 0 means the whole observed value changed
    @Override
    public final boolean onFieldChange(final int n, final Object target, final int n2) {
        boolean changed = false;
        switch (n) {
            default: {
                return false;
            }
            // Slot 1 maps to bit 0x2, the radio-only mask; slots other than 0 and 1 return false.
            case 1: {
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x2L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 0: {
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1L;
                        changed = true;
                    }
                }
                return changed;
            }
        }
    }
    
    @Override
    public final boolean setVariable(final int n, final Object o) {
        final boolean b = true;
        // Id 3 is the only accepted variable; a non-SummaryState value throws ClassCastException.
        if (3 != n) {
            return false;
        }
        this.setViewModel((SummaryState)o);
        return b;
    }
}
