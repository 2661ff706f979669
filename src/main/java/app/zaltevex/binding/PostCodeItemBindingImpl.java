/*
 * Shows one PostCodeItem in a row. Its loading ObservableField checks the radio button, its icon
 * ObservableField sets the layout background, and its address LiveData fills the text view. In
 * mDirtyFlags, bits 1, 2 and 4 belong to those three sources (observer slots 0, 1 and 2), bit 8 to
 * a new item and bit 16 to invalidateAll. executeBindings takes and clears the bits, re-reads and
 * re-registers only the sources whose masks they hit, then updates the matching views.
 */
package app.zaltevex.binding;

import adapters.BindingAdapters;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;

import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.data.PostCodeItem;


public final class PostCodeItemBindingImpl extends PostCodeItemBinding {

    public long mDirtyFlags = -1L;

    public PostCodeItemBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // There are no id-mapped views and no includes, so all three slots are views found by
        // their binding tags: 0 the layout, 1 the radio button, 2 the text view.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private PostCodeItemBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[0], (RadioButton) bindings[1], (TextView) bindings[2]);
        this.layout.setTag(null);
        this.radioButton.setTag(null);
        this.textView.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 3, the item, is accepted.
        if (3 == variableId) {
            setPostCodeItem((PostCodeItem) variable);
        } else variableSet = false;
        return variableSet;
    }

    @Override
    public final void setPostCodeItem(@Nullable PostCodeItem postCodeItem) {
        this.postCodeItem = postCodeItem;
        synchronized(this) {
            // Bit 8 is in all three masks, so a new item re-reads loading, icon and address.
            mDirtyFlags |= 8;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 16 alone matches every mask.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            long localBindingInfoFlags = mDirtyFlags;
            if (localBindingInfoFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        boolean result = false;
        switch (localFieldId) {
            // Slots 0 and 1 are the ObservableFields and slot 2 is the LiveData. With fieldId 0,
            // each sets bit 1, 2 or 4 respectively.
            case 0:
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 1L;
                    }
                    result = true;
                }
                break;
            case 1:
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 2L;
                    }
                    result = true;
                }
                break;
            case 2:
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 4L;
                    }
                    result = true;
                }
                break;
        }
        return result;
    }

    // binding
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable postCodeItemIconGetValue = null;
        String postCodeItemAddress = null;
        boolean postCodeItemLoadingGetValue = false;
        LiveData<String> postCodeItemAddress1 = null;
        ObservableField postCodeItemLoading = null;
        ObservableField postCodeItemIcon = null;
        PostCodeItem PostCodeItem = this.postCodeItem;

        // 31 covers all five bits.
        if ((dirtyFlags & 31L) != 0) {

                // 25 = 16 + 8 + 1, the loading bit. Example: only loading changes, so flags are 1
                // and just this block and the radio button update run.
                if ((dirtyFlags & 25L) != 0) {
                        if (PostCodeItem != null) {
                            // read PostCodeItem.loading
                            postCodeItemLoading = PostCodeItem.getLoading();
                        }
                        // updateRegistration is the Observable counterpart of
                        // updateLiveDataRegistration, and passing null drops the previous item's
                        // listener. The value read next unboxes to false when the item, the field
                        // or its value is null.
                        updateRegistration(0, postCodeItemLoading);

                        // read PostCodeItem.loading's value
                        postCodeItemLoadingGetValue = ViewDataBinding.safeUnbox(postCodeItemLoading != null ? (Boolean) postCodeItemLoading.get() : null);
                }
                // 26 = 16 + 8 + 2, the icon bit.
                if ((dirtyFlags & 26L) != 0) {

                        if (PostCodeItem != null) {
                            // read PostCodeItem.icon
                            postCodeItemIcon = PostCodeItem.getIcon();
                        }
                        updateRegistration(1, postCodeItemIcon);


                        // A null icon leaves postCodeItemIconGetValue null, and
                        // setBackground(null) below then removes the row's background.
                        if (postCodeItemIcon != null) {
                            // read PostCodeItem.icon's value
                            postCodeItemIconGetValue = (Drawable) postCodeItemIcon.get();
                        }
                }
                // 28 = 16 + 8 + 4, the address LiveData bit.
                if ((dirtyFlags & 28L) != 0) {

                        if (PostCodeItem != null) {
                            // read PostCodeItem.address
                            postCodeItemAddress1 = PostCodeItem.getAddress();
                        }
                        updateLiveDataRegistration(2, postCodeItemAddress1);


                        if (postCodeItemAddress1 != null) {
                            // read PostCodeItem.address.getValue()
                            postCodeItemAddress = postCodeItemAddress1.getValue();
                        }
                }
        }

        // Each view update reuses its read mask, so a view changes only when its value was re-read
        // in this pass.
        if ((dirtyFlags & 26) != 0) {
            this.layout.setBackground(postCodeItemIconGetValue);
        }
        if ((dirtyFlags & 25) != 0) {
            BindingAdapters.setChecked(this.radioButton, postCodeItemLoadingGetValue);
        }
        if ((dirtyFlags & 28) != 0) {
            BindingAdapters.setText(this.textView, postCodeItemAddress);
        }
    }
}
