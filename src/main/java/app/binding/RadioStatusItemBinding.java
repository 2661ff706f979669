package app.binding;

import adapters.BindingAdapters;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.screen.state.ToggleItemModel;

import jp.pellazo.jp_bank.bankbookapp.R;

/**
 * Binds one ToggleItemModel into a radio row; bits of mDirtyFlags mark what to rewrite on the next
 * executeBindings() pass.
 */
public final class RadioStatusItemBinding extends RadioItemBaseBinding  {

    public long mDirtyFlags = -1L;
    public final ConstraintLayout root;

    public RadioStatusItemBinding(View root, DataBindingComponent bindings) {
        // No id map is passed; the 4 must stay in step with slots 0 to 3 read below.
        this(root, bindings, ViewDataBinding.mapBindings(bindings, root, 4, null, null));
    }

    // Takes the views found once by p(...) so they can be handed to the superclass
    private RadioStatusItemBinding(View root, DataBindingComponent bindings, Object[] bindingComponent) {
        super(bindings, root, (RadioButton) bindingComponent[1]
        , (TextView) bindingComponent[2]
        , (TextView) bindingComponent[3]
        );
        this.radioButton.setTag(null);
        this.labelView.setTag(null);
        this.valueView.setTag(null);
        this.root = (ConstraintLayout) bindingComponent[0];
        this.root.setTag(null);
        // Unqualified root is the View parameter, not the field assigned above.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setItem(ToggleItemModel item) {
        // mItem is set before flag 0x4 is raised under the lock, so a pass of executeBindings() that sees the
        // flag also reads the new item.
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // 3 is the id of the item variable
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return _onChangeItemIcon((androidx.databinding.ObservableField) object, fieldId);
            case 1 :
                return _onChangeItemVisible((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean _onChangeItemIcon(androidx.databinding.ObservableField ItemIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean _onChangeItemVisible(androidx.databinding.ObservableField ItemVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Flags are copied and cleared under the lock; a change arriving during the pass sets
        // fresh bits for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField itemIcon = null;
        android.graphics.drawable.Drawable itemIconGet = null;
        androidx.databinding.ObservableField itemVisible = null;
        boolean itemCheckedGet = false;
        ToggleItemModel itemPojo = this.item;
        boolean itemVisibleUnboxed = false;
        boolean itemCheckedN = false;
        java.lang.String itemSubtitle = null;
        int valueViewVISIBLEValueVINVISIBLE = View.VISIBLE;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xc = 0x8 | 0x4: subtitle and checked are plain fields, not observed, so they
            // refresh only on a new item or full rebind.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (itemPojo != null) {
                        // read itemPojo.subtitle
                        itemSubtitle = itemPojo.getSubtitle();
                        // read itemPojo.checked
                        itemCheckedGet = itemPojo.getChecked();
                    }

                    itemCheckedN = ViewDataBinding.safeUnbox(itemCheckedGet);
                if((dirtyFlags & 0xcL) != 0) {
                    if(itemCheckedN) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                    // INVISIBLE, not GONE, so value keeps its space in the layout.
                    valueViewVISIBLEValueVINVISIBLE = ((itemCheckedN) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // 0xd adds icon's own bit 0x1; the next block's 0xe adds visible's 0x2.
            if ((dirtyFlags & 0xdL) != 0) {
                if (itemPojo != null) {
                    // read itemPojo.icon
                    itemIcon = itemPojo.getIcon();
                }
                updateRegistration(0, itemIcon);

                if (itemIcon != null) {
                    // read the current value of itemPojo.icon
                    itemIconGet = (Drawable) itemIcon.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (itemPojo != null) {
                    // read itemPojo.visible
                    itemVisible = itemPojo.getVisible();
                }
                updateRegistration(1, itemVisible);

                // A non-Boolean in itemVisible.get() throws ClassCastException; a null itemVisible
                // passes null instead.
                itemVisibleUnboxed = ViewDataBinding.safeUnbox(itemVisible != null ? (Boolean) itemVisible.get() : null);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            BindingAdapters.setChecked(this.radioButton, itemVisibleUnboxed);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            BindingAdapters.setText(this.labelView, itemSubtitle);
            this.valueView.setVisibility(valueViewVISIBLEValueVINVISIBLE);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A null item or icon leaves itemIconGet null, which clears the background.
            this.root.setBackground(itemIconGet);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled;
        if (3 == variableId) {
            setItem((ToggleItemModel) variable);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }
    // flag mapping
    // flag 0 (0x1L): item.icon
    // flag 1 (0x2L): item.visible
    // flag 2 (0x4L): item
    // flag 3 (0x8L): everything (set by invalidateAll())
    // flag 4 (0x10L): item.checked is false, value is INVISIBLE
    // flag 5 (0x20L): item.checked is true, value is VISIBLE
}
