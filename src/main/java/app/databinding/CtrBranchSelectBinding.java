/*
 * Binds one selectable account row: the item's background and selected flag (ObservableFields) and
 * three LiveData strings drive the row layout's background, the radio button's check state and
 * three text views. Setting the item, or a change in any observed source, ORs a bit into
 * dirtyFlags and requests a rebind. executeBindings then snapshots and clears the flags, re-reads
 * and re-registers only the sources whose bits are set, and writes only the matching views.
 * onFieldChange turns notifications from observer slots 0 to 4 into bits 0x1 to 0x10, setItem sets
 * 0x20 and invalidateAll sets 0x40. Every access to dirtyFlags is synchronized on this, so a
 * change reported during a rebind lands in the fresh flags instead of being lost.
 */
package app.databinding;

import adapters.BindingAdapters;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ctr.setting.CtrAccountItem;
import jp.pellazo.jp_bank.bankbookapp.R;

/**
 * Bit layout of dirtyFlags: 0x1 background, 0x2 secondaryText, 0x4 amountText, 0x8 selected, 0x10
 * tertiaryText, 0x20 item replaced, 0x40 full invalidation. Each view's update mask is its source
 * bit plus 0x20 and 0x40.
 */
public final class CtrBranchSelectBinding extends RemitteeBranchSelectItemBinding {
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces that with 0x40
     * before any rebind runs.
     */
    public long dirtyFlags = -1L;

    static {
        // Puts the branch name area at slot 6 of the array mapBindings fills; slots 0 to 5 hold
        // the root and the bound views, hence the 7 slots requested below.
        viewIdIndex.put(R.id.ctr_branch_name_area, 6);
    }

    public CtrBranchSelectBinding(View root, DataBindingComponent bindings) {
        this(root, bindings, ViewDataBinding.mapBindings(bindings, root, 7, null, viewIdIndex));
    }

    private CtrBranchSelectBinding(View root, DataBindingComponent bindings, Object[] b) {
        super(root, (LinearLayout) b[1], (RadioButton) b[2], (TextView) b[3], (TextView) b[5], (TextView) b[4], bindings);
        LinearLayout branchNameArea = (LinearLayout) b[6];
        // Tags on the bound views and the root layout are cleared once mapping is done; the root
        // then carries this binding under the dataBinding id instead.
        itemLayout.setTag(null);
        radioButton.setTag(null);
        branchNameText.setTag(null);
        branchCodeText.setTag(null);
        accountNumberText.setTag(null);
        ((LinearLayout) b[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Schedules the first full bind; without it no view gets a value until some source
        // changes.
        invalidateAll();
    }

    @Override
    public final void setItem(CtrAccountItem item) {
        // The field is written before the bit is set, so the rebind triggered by the bit sees the
        // new item; bit 0x20 forces all five sources to be re-read and re-registered.
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        // Property id 4 is the same id setVariable accepts for the item.
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and reset under the lock: a change reported after this point sets bits in
            // the fresh field and causes another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CtrAccountItem item = this.item;
        String itemAmountTextGet;
        String itemTertiaryTextGet;
        Drawable itemBackgroundGet;
        String itemSecondaryTextGet;
        boolean itemSelectedGet;
        // 0x7f covers all seven bits; with none set, every value keeps its default and the write
        // checks below all fail.
        if ((0x7fL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x61L) != 0L) {
                androidx.databinding.ObservableField background;
                if (item != null) {
                    background = item.getBackground();
                } else {
                    background = null;
                }
                // Points observer slot 0 at the current item's background field, or at nothing
                // when the item is null, so a later set() on it reaches onFieldChange with
                // localFieldId 0.
                updateRegistration(0, background);
                if (background != null) {
                    itemBackgroundGet = (Drawable) background.get();
                } else {
                    itemBackgroundGet = null;
                }
            } else {
                itemBackgroundGet = null;
            }
            if ((dirtyFlags & 0x62L) != 0L) {
                androidx.lifecycle.MutableLiveData<String> secondaryText;
                if (item != null) {
                    secondaryText = item.getSecondaryText();
                } else {
                    secondaryText = null;
                }
                // LiveData sources use their own registration call but follow the same slot
                // pattern: slot 1 here, 2 for amountText, 4 for tertiaryText.
                updateLiveDataRegistration(1, secondaryText);
                if (secondaryText != null) {
                    itemSecondaryTextGet = secondaryText.getValue();
                } else {
                    itemSecondaryTextGet = null;
                }
            } else {
                itemSecondaryTextGet = null;
            }
            if ((dirtyFlags & 0x64L) != 0L) {
                androidx.lifecycle.MutableLiveData<String> amountText;
                if (item != null) {
                    amountText = item.getAmountText();
                } else {
                    amountText = null;
                }
                updateLiveDataRegistration(2, amountText);
                if (amountText != null) {
                    itemAmountTextGet = amountText.getValue();
                } else {
                    itemAmountTextGet = null;
                }
            } else {
                itemAmountTextGet = null;
            }
            if ((dirtyFlags & 0x68L) != 0L) {
                androidx.databinding.ObservableField selected;
                if (item != null) {
                    selected = item.getSelected();
                } else {
                    selected = null;
                }
                updateRegistration(3, selected);
                // safeUnbox turns a missing field or a null value into false, so a null item
                // leaves the radio button unchecked.
                itemSelectedGet = ViewDataBinding.safeUnbox(selected != null ? (Boolean) selected.get() : null);
            } else {
                itemSelectedGet = false;
            }
            if ((dirtyFlags & 0x70L) != 0L) {
                androidx.lifecycle.MutableLiveData<String> tertiaryText;
                if (item != null) {
                    tertiaryText = item.getTertiaryText();
                } else {
                    tertiaryText = null;
                }
                updateLiveDataRegistration(4, tertiaryText);
                if (tertiaryText != null) {
                    itemTertiaryTextGet = tertiaryText.getValue();
                } else {
                    itemTertiaryTextGet = null;
                }
            } else {
                itemTertiaryTextGet = null;
            }
        } else {
            itemTertiaryTextGet = null;
            itemSecondaryTextGet = null;
            itemAmountTextGet = null;
            itemSelectedGet = false;
            itemBackgroundGet = null;
        }
        // Each write uses the same mask that computed its value, so a view is only touched when
        // its value was freshly read. Example: a tertiaryText change sets 0x10; 0x10 & 0x70 is
        // nonzero, so only the branch code text is rewritten, while 0x10 masked with 0x61, 0x68,
        // 0x64 or 0x62 gives zero.
        if ((0x61L & dirtyFlags) != 0L) {
            itemLayout.setBackground(itemBackgroundGet);
        }
        if ((0x68L & dirtyFlags) != 0L) {
            BindingAdapters.setChecked(radioButton, itemSelectedGet);
        }
        if ((dirtyFlags & 0x64L) != 0L) {
            BindingAdapters.setText(branchNameText, itemAmountTextGet);
        }
        if ((0x70L & dirtyFlags) != 0L) {
            BindingAdapters.setText(branchCodeText, itemTertiaryTextGet);
        }
        if ((dirtyFlags & 0x62L) != 0L) {
            BindingAdapters.setText(accountNumberText, itemSecondaryTextGet);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is pending, including the all-ones starting value.
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x40 alone already selects every source and view, so
            // earlier bits add nothing.
            dirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Maps observer slots 0 to 4 to bits 0x1, 0x2, 0x4, 0x8 and 0x10. An unknown slot, or a
        // fieldId other than 0, returns false and leaves the flags unchanged. Returning true is
        // what lets ViewDataBinding schedule a rebind.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        if (localFieldId != 4) {
                            return false;
                        }
                        androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                        if (fieldId == 0) {
                            synchronized (this) {
                                dirtyFlags |= 0x10L;
                                changed = true;
                            }
                        }
                        return changed;
                    }
                    androidx.databinding.ObservableField observable = (androidx.databinding.ObservableField) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 8L;
                            changed = true;
                        }
                    }
                    return changed;
                }
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 4L;
                        changed = true;
                    }
                }
                return changed;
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
        androidx.databinding.ObservableField observable = (androidx.databinding.ObservableField) object;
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
        // Only variable id 4 is accepted; any other id returns false without touching state, and a
        // value of another type fails the cast.
        if (4 == variableId) {
            setItem((CtrAccountItem) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
