/*
 * Binds one main-settings row to a MainSettingItem: the item's title LiveData fills the title
 * text, its enabled LiveData shows or hides the icon, and a tap on the container sets the item's
 * visible LiveData to true. Bits: 0x1 enabled changed, 0x2 title changed, 0x4 item replaced, 0x8
 * full invalidation. setVariable stores the item and marks 0x4, and onFieldChange maps observer
 * slots 0 and 1 to 0x1 and 0x2. executeBindings snapshots and clears the bits, re-reads each
 * source under its mask and writes only the views whose mask matched.
 */
package app.databinding;
import androidx.lifecycle.MutableLiveData;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.slidemenu.binding.ItemBindingBase;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.custom.MainSettingItem;

public final class MainSettingItemBinding extends ItemBindingBase {
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    /**
     * Created on the first bind with a non-null item and reused afterwards; only its target item
     * changes.
     */
    public ItemClickListener clickListener;
    public long dirtyFlags = -1L;
    public final ConstraintLayout container;
    public final TextView titleText;
    public final ImageView iconView;

    static {
        // Slot 3 is the divider view handed to the parent; slots 0 to 2 are the container, title
        // and icon, so mapBindings fills 4 slots.
        viewIdIndex.put(R.id.divide_view, 3);
    }

    public MainSettingItemBinding(View root, DataBindingComponent bindings) {
        this(root, bindings, ViewDataBinding.mapBindings(bindings, root, 4, null, viewIdIndex));
    }

    private MainSettingItemBinding(View root, DataBindingComponent bindings, Object[] b) {
        // The 2 is the number of observer slots: 0 for enabled, 1 for title.
        super(bindings, root, 2, (View) b[3]);
        this.container = (ConstraintLayout) b[0];
        this.container.setTag(null);
        this.titleText = (TextView) b[1];
        this.titleText.setTag(null);
        this.iconView = (ImageView) b[2];
        this.iconView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Overwrites the all-ones start with 0x8 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The item field comes from the parent; the cast relies on setVariable having stored a
        // MainSettingItem.
        MainSettingItem item = (MainSettingItem) this.item;
        // The icon is hidden only when enabled resolves to false.
        int iconVisibility = View.VISIBLE;
        String itemTitleGet = null;
        ItemClickListener itemClickListener = null;
        if ((0xfL & dirtyFlags) != 0L) {
            long enabledChanged = dirtyFlags & 0xdL;
            if (enabledChanged != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> enabled;
                if (item != null) {
                    enabled = item.getEnabled();
                } else {
                    enabled = null;
                }
                // Moves observer slot 0 to the current item's enabled LiveData, so its changes
                // arrive in onFieldChange as localFieldId 0.
                updateLiveDataRegistration(0, enabled);
                // Example: a null item, a null LiveData or a LiveData holding null all yield false
                // here.
                boolean isEnabled = ViewDataBinding.safeUnbox(enabled != null ? enabled.getValue() : null);
                if (enabledChanged != 0L) {
                    dirtyFlags |= isEnabled ? 32L : 16L;
                }
                if (!isEnabled) {
                    // View.GONE
                    iconVisibility = View.GONE;
                }
            }
            // Mask 0xc means only a new item or a full invalidation rebuilds the click target; a
            // null item leaves it null, which removes the container's listener.
            if ((dirtyFlags & 0xcL) != 0L && item != null) {
                itemClickListener = clickListener;
                if (itemClickListener == null) {
                    itemClickListener = new ItemClickListener();
                    clickListener = itemClickListener;
                }
                itemClickListener.value = item;
            } else {
                itemClickListener = null;
            }
            if ((dirtyFlags & 0xeL) != 0L) {
                androidx.lifecycle.MutableLiveData<String> title;
                if (item != null) {
                    title = item.getTitle();
                } else {
                    title = null;
                }
                // Observer slot 1 follows the title LiveData; a null item or a null LiveData
                // leaves the title null.
                updateLiveDataRegistration(1, title);
                if (title != null) {
                    itemTitleGet = title.getValue();
                }
            }
        } else {
            itemTitleGet = null;
        }
        if ((0xcL & dirtyFlags) != 0L) {
            this.container.setOnClickListener(itemClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            BindingAdapters.setText(this.titleText, itemTitleGet);
        }
        // Uses the same 0xd mask that computed iconVisibility, so the default VISIBLE is never written
        // without that computation.
        if ((dirtyFlags & 0xdL) != 0L) {
            this.iconView.setVisibility(iconVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since 0x8 alone selects every source and view.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Slot 0 (enabled) sets 0x1 and slot 1 (title) sets 0x2, both only for fieldId 0; anything
        // else returns false and schedules nothing.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Variable id 4 also serves as the item setter: it stores the item, marks 0x4, announces
        // property 4 and requests a rebind. Any other id returns false with no effect.
        if (4 == variableId) {
            item = (MainSettingItem) variable;
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            notifyPropertyChanged(4);
            requestRebind();
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public static final class ItemClickListener implements View.OnClickListener {
        public MainSettingItem value;

        @Override
        public final void onClick(View view) {
            MainSettingItem item = value;
            // A tap writes true into the item's visible LiveData; setValue must run on the main
            // thread, which a click handler does.
            item.getVisible().setValue(Boolean.TRUE);
        }
    }
}
