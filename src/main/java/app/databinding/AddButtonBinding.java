/*
 * Two-way binds a label TextView to the detail LiveData of a HomeSettingItem panel.
 * executeBindings pushes the detail value into the label whenever the panel, the detail LiveData
 * or a full invalidation is flagged. It attaches textWatcher only on a full invalidation. After an
 * edit, textWatcher stores the new text in the detail LiveData, and that emission comes back
 * through onFieldChange as bit 0x1 and a rebind.
 */
package app.databinding;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import app.ctr.setting.HomeSettingItem;

import jp.pellazo.jp_bank.bankbookapp.R;

public final class AddButtonBinding extends LinearPanelBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    static {
        // Fills slots 2 and 3 of the four-slot bindings array; slot 2 is the layout passed first
        // to the base class.
        AddButtonBinding.sViewsWithIds.put(R.id.btn_add, 2);
        AddButtonBinding.sViewsWithIds.put(R.id.img_add_icon, 3);
    }
    
    /**
     * Bits: 0x1 detail LiveData changed, 0x2 panel replaced, 0x4 full invalidation.
     */
    public long mDirtyFlags;
    @NonNull
    public final InverseBindingListener textWatcher;
    
    public AddButtonBinding(@NonNull final View root, @NonNull final DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, AddButtonBinding.sViewsWithIds));
    }
    
    private AddButtonBinding(final View root, final DataBindingComponent bindingComponent, final Object[] bindings) {
        super(bindingComponent, root, (LinearLayout)bindings[2], (LinearLayout)bindings[0], (TextView)bindings[1]);
        final ImageView addIcon = (ImageView)bindings[3];
        // Writes the edited label text back into the panel's detail.
        this.textWatcher = new InverseBindingListener() {
            @Override
            public final void onChange() {
                final String text = BindingAdapters.getText(AddButtonBinding.this.labelText);
                final HomeSettingItem panel = AddButtonBinding.this.panel;
                // With no panel, or a panel whose detail LiveData is null, the edited text is
                // dropped and nothing is stored.
                if (panel != null) {
                    final MutableLiveData<String> detail = panel.getDetail();
                    if (detail != null) {
                        detail.setValue(text);
                    }
                }
            }
        };
        // The -1 is replaced straight away by invalidateAll's 0x4, which both sets the text and
        // attaches the watcher on the first pass.
        this.mDirtyFlags = -1L;
        this.bottomPanel.setTag(null);
        this.labelText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
    
    @Override
    public final void setPanel(@Nullable final HomeSettingItem panel) {
        this.panel = panel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // 4 matches the variable id that setVariable routes here.
        this.notifyPropertyChanged(4);
        this.requestRebind();
    }
    
    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final HomeSettingItem panel = this.panel;
        String detail = null;
        // 0x7 matches any of the three bits. Example: after setPanel the flags are 0x2, so the
        // detail is read again and registered again for the new panel, and the text is set below;
        // the watcher step is skipped.
        if ((mDirtyFlags & 0x7L) != 0x0L) {
            MutableLiveData<String> detailData;
            if (panel != null) {
                detailData = panel.getDetail();
            }
            else {
                detailData = null;
            }
            // Slot 0 ties the LiveData to onFieldChange. A null panel or detail removes the
            // earlier registration and leaves the label text null.
            this.updateLiveDataRegistration(0, detailData);
            if (detailData != null) {
                detail = detailData.getValue();
            }
        }
        if ((mDirtyFlags & 0x7L) != 0x0L) {
            BindingAdapters.setText(this.labelText, detail);
        }
        // Only bit 0x4 attaches the watcher, so it is set on the first bind and not again when the
        // panel changes. The watcher reads this.panel at edit time, so its writes still reach
        // whichever panel is current.
        if ((mDirtyFlags & 0x4L) != 0x0L) {
            BindingAdapters.setTextWatcher(this.labelText, this.textWatcher);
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
            // One bit is enough, because 0x4 is inside the 0x7 text mask and is also the watcher's
            // own mask.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Only slot 0, the detail LiveData, is ever registered, so every other slot is ignored.
        if (localFieldId != 0) {
            return false;
        }
        final MutableLiveData detailData = (MutableLiveData)object;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    
    @Override
    public final boolean setVariable(final int variableId, @Nullable final Object value) {
        final boolean b = true;
        if (4 == variableId) {
            this.setPanel((HomeSettingItem)value);
        }
        else {
            return false;
        }
        return b;
    }
}
