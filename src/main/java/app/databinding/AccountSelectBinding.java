/*
 * Binds one selectable row to a HeaderViewModel. The row background comes from the model's icon
 * drawable, the radio check state from its selected flag, and two text views from its hint and
 * subtitle LiveData. Setting the item, or any change in those four observables, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears the bits under the lock
 * and refreshes only the views whose mask matches. Each observable is registered again on every
 * pass that touches it, so replacing the item moves the change callbacks to the new one.
 */
package app.databinding;

import adapters.BindingAdapters;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import app.ctr.setting.HeaderViewModel;

import jp.pellazo.jp_bank.bankbookapp.R;

public final class AccountSelectBinding extends RadioRowBindingBase {
    /**
     * Maps the account icon's view id to slot 4 of the bindings array, where the constructor reads
     * it.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    static {
        AccountSelectBinding.sViewsWithIds.put(R.id.img_account_icon, 4);
    }
    
    /**
     * Bits: 0x1 hint LiveData, 0x2 icon field, 0x4 selected field, 0x8 subtitle LiveData, 0x10
     * item replaced, 0x20 full invalidation. Each view's mask is its own observable bit plus 0x10
     * and 0x20.
     */
    public long mDirtyFlags;
    
    public AccountSelectBinding(@NonNull final View root, @NonNull final DataBindingComponent bindingComponent) {
        // Five slots: slots 0 to 3 go to the base-class views and slot 4 holds the account icon.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, AccountSelectBinding.sViewsWithIds));
    }
    
    private AccountSelectBinding(final View root, final DataBindingComponent bindingComponent, final Object[] bindings) {
        super(bindingComponent, root, (LinearLayout)bindings[0], (RadioButton)bindings[1], (TextView)bindings[3], (AppCompatTextView)bindings[2]);
        final ImageView accountIcon = (ImageView)bindings[4];
        // The -1 is replaced by invalidateAll below with the single bit 0x20, which every mask in
        // executeBindings includes, so the first pass still binds every view.
        this.mDirtyFlags = -1L;
        this.rowLayout.setTag(null);
        this.radioButton.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
    
    @Override
    public final void setItem(final HeaderViewModel item) {
        this.item = item;
        synchronized (this) {
            // 0x10 is part of every mask in executeBindings, so a new item refreshes all four
            // views and registers all four observables again.
            mDirtyFlags |= 0x10L;
        }
        // 4 is the same variable id that setVariable routes to this method.
        this.notifyPropertyChanged(4);
        this.requestRebind();
    }
    
    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        // Takes and clears the bits in one locked step, so a change flagged while this pass runs
        // is kept for the next pass.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final HeaderViewModel item = this.item;
        String subtitleText = null;
        String hintText;
        Drawable iconDrawable;
        boolean safeUnbox;
        // 0x3F covers every bit. If none is set, every value stays null or false and each later
        // mask test fails, so no view is touched.
        if ((mDirtyFlags & 0x3FL) != 0x0L) {
            // Example: after only the hint LiveData emits, the flags are 0x1. This branch reads
            // the hint again, the icon, selected and subtitle branches are skipped, and below only
            // the title text is set.
            if ((mDirtyFlags & 0x31L) != 0x0L) {
                MutableLiveData<String> hintTextData;
                if (item != null) {
                    hintTextData = item.getHintText();
                }
                else {
                    hintTextData = null;
                }
                // Slot 0 links the hint LiveData to case 0 of onFieldChange. A null item or
                // LiveData drops the earlier registration and leaves the hint null.
                this.updateLiveDataRegistration(0, hintTextData);
                if (hintTextData != null) {
                    hintText = hintTextData.getValue();
                }
                else {
                    hintText = null;
                }
            }
            else {
                hintText = null;
            }
            if ((mDirtyFlags & 0x32L) != 0x0L) {
                ObservableField iconDrawableField;
                if (item != null) {
                    iconDrawableField = item.getIconDrawable();
                }
                else {
                    iconDrawableField = null;
                }
                this.updateRegistration(1, iconDrawableField);
                if (iconDrawableField != null) {
                    iconDrawable = (Drawable)iconDrawableField.get();
                }
                else {
                    iconDrawable = null;
                }
            }
            else {
                iconDrawable = null;
            }
            if ((mDirtyFlags & 0x34L) != 0x0L) {
                ObservableField selectedField;
                if (item != null) {
                    selectedField = item.getSelected();
                }
                else {
                    selectedField = null;
                }
                this.updateRegistration(2, selectedField);
                // safeUnbox turns a null Boolean into false, so a missing item or unset field
                // leaves the radio button unchecked.
                safeUnbox = ViewDataBinding.safeUnbox(selectedField != null ? (Boolean)selectedField.get() : null);
            }
            else {
                safeUnbox = false;
            }
            if ((mDirtyFlags & 0x38L) != 0x0L) {
                MutableLiveData<String> subtitleTextData;
                if (item != null) {
                    subtitleTextData = item.getSubtitleText();
                }
                else {
                    subtitleTextData = null;
                }
                this.updateLiveDataRegistration(3, subtitleTextData);
                if (subtitleTextData != null) {
                    subtitleText = subtitleTextData.getValue();
                }
            }
        }
        else {
            subtitleText = null;
            hintText = null;
            iconDrawable = null;
            safeUnbox = false;
        }
        if ((mDirtyFlags & 0x32L) != 0x0L) {
            // The icon drawable becomes the row background; a null drawable removes the
            // background.
            this.rowLayout.setBackground(iconDrawable);
        }
        if ((mDirtyFlags & 0x34L) != 0x0L) {
            BindingAdapters.setChecked(this.radioButton, safeUnbox);
        }
        if ((mDirtyFlags & 0x31L) != 0x0L) {
            BindingAdapters.setText(this.titleText, hintText);
        }
        if ((mDirtyFlags & 0x38L) != 0x0L) {
            BindingAdapters.setText(this.subtitleText, subtitleText);
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because the single bit 0x20 is inside every view mask and
            // so forces a full rebind.
            this.mDirtyFlags = 32L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration.
        // Only fieldId 0 is handled: it sets the matching bit and returns true so that a rebind is
        // scheduled. Any other slot or fieldId returns false.
        switch (localFieldId) {
            default: {
                return false;
            }
            case 3: {
                final MutableLiveData subtitleTextData = (MutableLiveData)object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                final ObservableField selectedField = (ObservableField)object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                final ObservableField iconDrawableField = (ObservableField)object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
            case 0: {
                final MutableLiveData hintTextData = (MutableLiveData)object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
        }
    }
    
    @Override
    public final boolean setVariable(final int variableId, @Nullable final Object value) {
        // Only variable id 4, the item, is accepted; any other id returns false.
        final boolean b = true;
        if (4 == variableId) {
            this.setItem((HeaderViewModel)value);
        }
        else {
            return false;
        }
        return b;
    }
}
