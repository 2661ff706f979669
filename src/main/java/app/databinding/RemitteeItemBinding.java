/*
 * Binds one account item to a row made of a container, a radio button and three text views.
 * setItem and onFieldChange only set bits in dirtyFlags and request a rebind. executeBindings
 * takes and clears the bits under the lock, re-reads each of the item's five observable sources
 * whose bit, the item bit or the full bit is set, registers an observer for it, and writes only
 * the matching views.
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

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import app.ctr.setting.CtrAccountItem;
import jp.pellazo.jp_bank.bankbookapp.R;

public final class RemitteeItemBinding extends RadioItemBaseBinding {
    /**
     * Bit 0x1 is the background, 0x2 the subtitle, 0x4 the detail text, 0x8 the amount text, 0x10
     * selection, 0x20 the item and 0x40 a full refresh. The field is only touched inside
     * synchronized(this).
     */
    public long dirtyFlags;
    /**
     * Gives the branch name area slot 6, found by id because it carries no binding expression.
     */
    public static final SparseIntArray sViewsWithIds;

    @Override
    public final void setItem(final CtrAccountItem item) {
        this.item = item;
        synchronized (this) {
            // 0x20 is part of every view mask (0x61 to 0x70), so a new item refreshes all five
            // views.
            dirtyFlags |= 0x20L;
        }
        // Property id 4 is the same id that setVariable accepts.
        notifyPropertyChanged(4);
        requestRebind();
    }

    public RemitteeItemBinding(final View view, final DataBindingComponent dataBindingComponent) {
        // Slot 0 is the root, 1 to 5 are the bound views, and 6 comes from sViewsWithIds.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, sViewsWithIds));
    }

    private RemitteeItemBinding(final View view, final DataBindingComponent dataBindingComponent, final Object[] array) {
        // The slot index cast for each argument must follow the base constructor's parameter
        // order; a wrong index throws ClassCastException or binds the wrong view.
        super(view, (LinearLayout)array[1], (RadioButton)array[2], (TextView)array[4], (TextView)array[5], (TextView)array[3], dataBindingComponent);
        dirtyFlags = -1L;
        final LinearLayout linearLayout = (LinearLayout)array[6];
        container.setTag((Object)null);
        radioButton.setTag((Object)null);
        titleView.setTag((Object)null);
        subtitleView.setTag((Object)null);
        valueView.setTag((Object)null);
        ((LinearLayout)array[0]).setTag((Object)null);
        view.setTag(R.id.dataBinding, this);
        // Replaces the initial all-ones value with the single full refresh bit and schedules the
        // first bind.
        invalidateAll();
    }

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.remittee_branch_name_area, 6);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        CtrAccountItem item;
        androidx.databinding.ObservableField obj;
        Drawable b;
        boolean z;
        String s2;
        androidx.lifecycle.MutableLiveData<String> subtitleData;
        String s3;
        androidx.lifecycle.MutableLiveData<String> valueData;
        String selectedName;
        androidx.lifecycle.MutableLiveData<String> titleData;
        // Copying and clearing under the lock lets a change that arrives mid-pass trigger another
        // pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        item = this.item;
        if ((0x7FL & dirtyFlags) != 0x0L) {
            if ((dirtyFlags & 0x61L) != 0x0L) {
                // The background is an ObservableField, so it is watched with updateRegistration
                // rather than the live data variant. A null item or field gives a null drawable.
                obj = ((item != null) ? item.getBackground() : null);
                updateRegistration(0, obj);
                if (obj != null) {
                    b = (Drawable)obj.get();
                } else {
                    b = (Drawable)null;
                }
            } else {
                b = (Drawable)null;
            }
            if ((dirtyFlags & 0x62L) != 0x0L) {
                // Slot 1 watches the subtitle live data. If either the item or the data is null,
                // subtitleView receives null.
                subtitleData = ((item != null) ? item.getSubtitleText() : null);
                updateLiveDataRegistration(1, subtitleData);
                if (subtitleData != null) {
                    s2 = subtitleData.getValue();
                } else {
                    s2 = (String)null;
                }
            } else {
                s2 = (String)null;
            }
            if ((dirtyFlags & 0x64L) != 0x0L) {
                // valueView is filled from the item's detail text.
                valueData = ((item != null) ? item.getDetailText() : null);
                updateLiveDataRegistration(2, valueData);
                if (valueData != null) {
                    s3 = valueData.getValue();
                } else {
                    s3 = (String)null;
                }
            } else {
                s3 = (String)null;
            }
            if ((dirtyFlags & 0x68L) != 0x0L) {
                // titleView is filled from the item's amount text, not from a title getter.
                titleData = ((item != null) ? item.getAmountText() : null);
                updateLiveDataRegistration(3, titleData);
                if (titleData != null) {
                    selectedName = titleData.getValue();
                } else {
                    selectedName = (String)null;
                }
            } else {
                selectedName = (String)null;
            }
            if ((dirtyFlags & 0x70L) != 0x0L) {
                // safeUnbox turns a missing selection into false, so a null item or a null value
                // leaves the radio button unchecked.
                obj = ((item != null) ? item.getSelected() : null);
                updateRegistration(4, obj);
                z = ViewDataBinding.safeUnbox((obj != null) ? (Boolean)obj.get() : null);
            } else {
                z = false;
            }
        }
        else {
            // These values are never written, because every view write below tests bits that lie
            // inside 0x7F.
            b = (Drawable)null;
            z = false;
            selectedName = (String)(s2 = (String)null);
            s3 = (String)selectedName;
        }
        if ((0x61L & dirtyFlags) != 0x0L) {
            // The same mask gates both the read and this write, so the background is only replaced
            // when it was just recomputed.
            container.setBackground(b);
        }
        if ((dirtyFlags & 0x70L) != 0x0L) {
            // The checked state is pushed from the item; this binding does not write a tap on the
            // radio button back into the item.
            CompoundButtonBindingAdapter.setChecked(radioButton, z);
        }
        if ((0x68L & dirtyFlags) != 0x0L) {
            BindingAdapters.setText(titleView, selectedName);
        }
        if ((dirtyFlags & 0x62L) != 0x0L) {
            BindingAdapters.setText(subtitleView, s2);
        }
        if ((dirtyFlags & 0x64L) != 0x0L) {
            BindingAdapters.setText(valueView, s3);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Only id 4 is known here; any other id returns false. A wrong object type throws
        // ClassCastException in setItem.
        if (4 != n) {
            return false;
        }
        this.setItem((CtrAccountItem)o);
        return true;
    }

    // Bits 0x1-0x10 follow the item's observable fields; only a change of the whole value (id 0) counts.
    @Override
    public final boolean onFieldChange(final int i, final Object o, final int n) {
        // Each case number is the slot used at registration: 0 background, 1 subtitle, 2 detail, 3
        // amount, 4 selection. For example, a selection change sets 0x10, which the mask 0x70
        // turns into a new checked state.
        switch (i) {
            default: {
                return false;
            }
            case 4: {
                // A non-zero n names a single property instead of the whole value, so it causes no
                // rebind.
                if (n != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
            case 3: {
                if (n != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
            case 2: {
                if (n != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
            case 1: {
                if (n != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
            case 0: {
                if (n != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        // 0x40 marks every binding as dirty
        synchronized (this) {
            // Assignment rather than OR is enough, because 0x40 lies inside every mask that
            // executeBindings tests.
            dirtyFlags = 64L;
        }
        requestRebind();
    }
}
