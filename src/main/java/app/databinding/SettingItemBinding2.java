/*
 * Binds one account row with a radio button. From a CtrAccountItem it sets the layout background,
 * the radio's checked state, titleText from the amount text and subtitleText from the primary
 * text. Two ObservableFields and two LiveData values are observed in slots 0 to 3. Each change
 * sets its own bit, setItem sets 0x10 and invalidateAll sets 0x20. executeBindings takes and
 * clears the bits under the lock, then updates only the views whose mask matches, re-registering
 * each observed field on the current item as it reads it.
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

@SuppressWarnings("unchecked")
public final class SettingItemBinding2 extends SettingItemBinding {
    /**
     * Only the alternate-sign layout is found by id, at slot 5 of the six-slot array from
     * mapBindings.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Bits: 1 background, 2 amount text, 4 selected, 8 primary text, 0x10 item replaced, 0x20 full
     * invalidation.
     */
    public long mDirtyFlags = -1L;

    static {
        viewIds.put(R.id.lbl_remittee_alternate_sign, 5);
    }

    public SettingItemBinding2(View view, DataBindingComponent componentRef) {
        this(view, componentRef, ViewDataBinding.mapBindings(componentRef, view, 6, null, viewIds));
    }

    private SettingItemBinding2(View view, DataBindingComponent componentRef, Object[] p) {
        super(componentRef, view, (LinearLayout) p[1], (RadioButton) p[2], (TextView) p[3], (TextView) p[4]);
        LinearLayout alternateSign = (LinearLayout) p[5];
        layout.setTag(null);
        radioButton.setTag(null);
        titleText.setTag(null);
        subtitleText.setTag(null);
        ((LinearLayout) p[0]).setTag(null);
        // Tagging the root with this binding lets the binding be fetched from the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CtrAccountItem ctrAccountItem = mItem;
        String primaryTextValue = null;
        Drawable backgroundValue;
        String amountTextValue;
        boolean selectedValue;
        // 0x3f covers all six bits, so with no bit set nothing is read and no view is touched.
        if ((0x3fL & dirtyFlags) != 0L) {
            // Each mask is the field's own bit plus 0x30, the item and invalidation bits. For
            // example, 0x31 = 1 + 0x10 + 0x20, so a change to selected alone (dirtyFlags 4) skips
            // this branch.
            if ((dirtyFlags & 0x31L) != 0L) {
                androidx.databinding.ObservableField background = ctrAccountItem != null ? ctrAccountItem.getBackground() : null;
                // ObservableFields use updateRegistration and LiveData uses
                // updateLiveDataRegistration. Registering a new object in the same slot moves the
                // listener off the previous item's field, and registering null removes it.
                updateRegistration(0, background);
                backgroundValue = background != null ? (Drawable) background.get() : null;
            } else {
                backgroundValue = null;
            }
            if ((dirtyFlags & 0x32L) != 0L) {
                androidx.lifecycle.MutableLiveData<String> amountText = ctrAccountItem != null ? ctrAccountItem.getAmountText() : null;
                updateLiveDataRegistration(1, amountText);
                amountTextValue = amountText != null ? amountText.getValue() : null;
            } else {
                amountTextValue = null;
            }
            if ((dirtyFlags & 0x34L) != 0L) {
                androidx.databinding.ObservableField selected = ctrAccountItem != null ? ctrAccountItem.getSelected() : null;
                updateRegistration(2, selected);
                // safeUnbox turns a missing item, field or value into false, which leaves the
                // radio unchecked.
                selectedValue = ViewDataBinding.safeUnbox(selected != null ? (Boolean) selected.get() : null);
            } else {
                selectedValue = false;
            }
            if ((dirtyFlags & 0x38L) != 0L) {
                androidx.lifecycle.MutableLiveData<String> primaryText = ctrAccountItem != null ? ctrAccountItem.getPrimaryText() : null;
                updateLiveDataRegistration(3, primaryText);
                if (primaryText != null) {
                    primaryTextValue = primaryText.getValue();
                }
            }
        } else {
            backgroundValue = null;
            amountTextValue = null;
            selectedValue = false;
        }
        if ((0x31L & dirtyFlags) != 0L) {
            // A null drawable, from a missing item or field, clears the layout's background.
            this.layout.setBackground(backgroundValue);
        }
        if ((0x34L & dirtyFlags) != 0L) {
            BindingAdapters.setChecked(this.radioButton, selectedValue);
        }
        if ((0x32L & dirtyFlags) != 0L) {
            // The amount text goes to titleText here, and the primary text goes to subtitleText
            // below.
            BindingAdapters.setText(this.titleText, amountTextValue);
        }
        if ((dirtyFlags & 0x38L) != 0L) {
            BindingAdapters.setText(this.subtitleText, primaryTextValue);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // 0x20 is in all four masks, so a full invalidation rebinds every view.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the registrations in executeBindings: 0 background, 1 amount text, 2
        // selected, 3 primary text. Any other slot returns false.
        if (localFieldId == 0) {
            return onChangeItemBackground((androidx.databinding.ObservableField) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeItemAmountText((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
        }
        if (localFieldId == 2) {
            return onChangeItemSelected((androidx.databinding.ObservableField) object, fieldId);
        }
        if (localFieldId != 3) {
            return false;
        }
        return onChangeItemPrimaryText((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
    }

    private boolean onChangeItemBackground(androidx.databinding.ObservableField observable, int fieldId) {
        // Only fieldId 0 marks the bit; other property ids on the same observable are ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeItemAmountText(androidx.lifecycle.MutableLiveData<String> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        return true;
    }

    private boolean onChangeItemSelected(androidx.databinding.ObservableField observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        return true;
    }

    private boolean onChangeItemPrimaryText(androidx.lifecycle.MutableLiveData<String> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object value) {
        // Only variable id 4 is the item; other ids return false.
        if (4 != variableId) {
            return false;
        }
        setItem((CtrAccountItem) value);
        return true;
    }

    @Override // app.databinding.SettingItemBinding
    public final void setItem(CtrAccountItem item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        // Property id 4 matches the variable id that setVariable accepts.
        notifyPropertyChanged(4);
        requestRebind();
    }
}
