/*
 * Binds one FormState to a row made of a container, a radio button and a label. The avatar
 * ObservableField sets the container's background, the agreed ObservableField sets the button's
 * checked state through BindingAdapters, and getLabel() sets the label's text. Field callbacks and
 * setItem() only set bits in mDirtyFlags and request a rebind. executeBindings() takes and clears
 * the bits under the lock and updates only the views whose masks match.
 */
package app.binding;

import adapters.BindingAdapters;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.bankbookapp.R;
import app.screen.state.FormState;

public final class RadioItemBinding2 extends RadioTextItemBinding {
    /**
     * Bits: 0x1 avatar, 0x2 agreed, 0x4 item and 0x8 full rebind; outside the constructor they are
     * changed only under the lock.
     */
    public long mDirtyFlags;
    public final ConstraintLayout container;
    public RadioItemBinding2(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // No id table is passed, because every view here has a binding tag; slot 0 is the
        // container, 1 the radio button and 2 the label.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private RadioItemBinding2(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root,
                (RadioButton) bindings[1],
                (TextView) bindings[2]);
        this.mDirtyFlags = -1L;
        this.radioButton.setTag(null);
        this.label.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 8 is the rebind bit. Every mask in executeBindings() includes it, so the first executeBindings() sets all three
            // views.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the index given to updateRegistration() in executeBindings(): 0 is avatar and 1 is agreed.
        switch (localFieldId) {
            case 0 :
                return onChangeItemAvatar((androidx.databinding.ObservableField) object, fieldId);
            case 1 :
                return onChangeItemAgreed((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks 0x1; through the 0xD mask this refreshes just the container's
     * background.
     */
    private boolean onChangeItemAvatar(androidx.databinding.ObservableField ItemAvatar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x2, so the 0xE mask re-reads agreed and only resets the radio button's checked state.
     */
    private boolean onChangeItemAgreed(androidx.databinding.ObservableField ItemAgreed, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variableValue) {
        boolean variableSet = true;
        // Only id 3 is accepted; any other id returns false and changes nothing.
        if (3 == variableId) {
            setItem(((FormState) variableValue));
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setItem(FormState Item) {
        this.item = Item;
        synchronized (this) {
            // 0x4 is in every mask, so a new item refreshes all three views and moves both
            // observer registrations to its fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        Drawable itemAvatarGet = null;
        boolean itemAgreedGetValueJavaLangBooleanFalse = false;
        String itemAddress = null;
        androidx.databinding.ObservableField itemAvatar = null;
        androidx.databinding.ObservableField itemAgreed = null;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FormState item = this.item;

        if ((dirtyFlags & 0xFL) != 0) {

            if ((dirtyFlags & 0xDL) != 0) {
                if (item != null) {
                    itemAvatar = item.getAvatar();
                }
                updateRegistration(0, itemAvatar);

                // avatar is an untyped ObservableField and its value is cast to Drawable, so any
                // other type stored there throws ClassCastException here; null leaves the
                // container with no background.
                itemAvatarGet = itemAvatar != null ? (Drawable) itemAvatar.get() : null;
            }
            
            // The row shows the item's label (the bank's name). It is a plain field with no
            // observer, so a change to it only shows after setItem or a rebind.
            if ((dirtyFlags & 0xCL) != 0) {
                itemAddress = item != null ? item.getLabel() : null;
            }
            if ((dirtyFlags & 0xEL) != 0) {
                if (item != null) {
                    itemAgreed = item.getAgreed();
                }
                updateRegistration(1, itemAgreed);

                // A null item, field or value unboxes to false and leaves the button unchecked.
                itemAgreedGetValueJavaLangBooleanFalse = ViewDataBinding.safeUnbox(itemAgreed != null ? (Boolean) itemAgreed.get() : null);
            }
        }

        if ((dirtyFlags & 0xEL) != 0) {
            BindingAdapters.setChecked(this.radioButton, itemAgreedGetValueJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0xCL) != 0) {
            BindingAdapters.setText(this.label, itemAddress);
        }
        if ((dirtyFlags & 0xDL) != 0) {
            this.container.setBackground(itemAvatarGet);
        }
    }
}
