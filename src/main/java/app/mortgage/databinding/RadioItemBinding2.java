/*
 * Binds one radio row to a TermDepositRateViewModel. Two LiveData strings become the title and
 * price text, an ObservableField drawable becomes the row background and an ObservableField
 * boolean sets the radio button's checked state. Each source is registered in its own slot, 0 to
 * 3, and sets one dirty bit when it changes. setItem sets bit 16 and invalidateAll sets bit 32,
 * and either one refreshes all four views on the next executeBindings.
 */
package app.mortgage.databinding;

import adapters.BindingAdapters;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import app.detail.TermDepositRateViewModel;
import jp.pellazo.jp_bank.bankbookapp.R;

public final class RadioItemBinding2 extends RadioItemBaseBinding {
    /**
     * Bits are 1 for value, 2 for label, 4 for background, 8 for selected, 16 for item set and 32
     * for a full refresh; invalidateAll in the constructor replaces the initial -1 with 32.
     */
    public long dirtyFlags = -1;

    public RadioItemBinding2(View view, DataBindingComponent bindingComponent) {
        // No id map is used; all four views come from the layout's tagged slots 0 to 3.
        this(view, bindingComponent, mapBindings(bindingComponent, view, 4, null, null));
    }

    private RadioItemBinding2(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (ConstraintLayout) bindings[0], (RadioButton) bindings[1], (TextView) bindings[2], (AppCompatTextView) bindings[3]);
        this.rootLayout.setTag((Object) null);
        this.radioButton.setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.priceText.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setItem(TermDepositRateViewModel termDepositRateViewModel) {
        this.item = termDepositRateViewModel;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        String value;
        String label;
        boolean selected;
        Drawable drawable;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TermDepositRateViewModel termDepositRateViewModel = this.item;
        // Each mask is one field's own bit plus 48 (16 + 32): value 49, label 50, background 52,
        // selected 56, with 63 as their union. Example: after setItem j = 16, so all four tests
        // pass and every slot is re-registered from the new item.
        if ((j & 63) != 0) {
            if ((j & 49) != 0) {
                MutableLiveData<String> valueData = termDepositRateViewModel != null ? termDepositRateViewModel.getValue() : null;
                updateLiveDataRegistration(0, valueData);
                value = valueData != null ? valueData.getValue() : null;
            } else {
                value = null;
            }
            if ((j & 50) != 0) {
                MutableLiveData<String> labelData = termDepositRateViewModel != null ? termDepositRateViewModel.getLabel() : null;
                updateLiveDataRegistration(1, labelData);
                if (labelData != null) {
                    label = labelData.getValue();
                } else {
                    label = null;
                }
            } else {
                label = null;
            }
            if ((j & 52) != 0) {
                ObservableField backgroundField = termDepositRateViewModel != null ? termDepositRateViewModel.getBackground() : null;
                // updateRegistration is used here because background and selected are
                // ObservableFields, not LiveData; both kinds report back through onFieldChange by
                // slot.
                updateRegistration(2, backgroundField);
                if (backgroundField != null) {
                    drawable = (Drawable) backgroundField.get();
                } else {
                    drawable = null;
                }
            } else {
                drawable = null;
            }
            if ((j & 56) != 0) {
                ObservableField selectedField = termDepositRateViewModel != null ? termDepositRateViewModel.getSelected() : null;
                updateRegistration(3, selectedField);
                // safeUnbox turns a missing item, field or value into false, so the radio button
                // is then shown unchecked.
                selected = ViewDataBinding.safeUnbox(selectedField != null ? (Boolean) selectedField.get() : null);
            } else {
                selected = false;
            }
        } else {
            selected = false;
            drawable = null;
            label = null;
            value = null;
        }
        // A view is written only when its mask matches, so a change in selected alone (j = 8)
        // touches only the radio button.
        if ((j & 52) != 0) {
            this.rootLayout.setBackground(drawable);
        }
        if ((j & 56) != 0) {
            BindingAdapters.setChecked(this.radioButton, selected);
        }
        if ((j & 50) != 0) {
            BindingAdapters.setText(this.titleText, label);
        }
        if ((j & 49) != 0) {
            BindingAdapters.setText(this.priceText, value);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Replaces the pending bits with 32, which is part of every mask.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 32;
        }
        requestRebind();
    }

    /**
     * Slots 0 and 1 are the LiveData values and slots 2 and 3 the ObservableFields; other slots
     * report no change.
     */
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        if (i == 0) {
            return onChangeItemValue((MutableLiveData) obj, i2);
        }
        if (i == 1) {
            return onChangeItemLabel((MutableLiveData) obj, i2);
        }
        if (i == 2) {
            return onChangeItemBackground((ObservableField) obj, i2);
        }
        if (i != 3) {
            return false;
        }
        return onChangeItemSelected((ObservableField) obj, i2);
    }

    /**
     * Only variable id 3 is known, and it goes through setItem.
     */
    @Override
    public final boolean setVariable(int i, Object obj) {
        if (3 != i) {
            return false;
        }
        setItem((TermDepositRateViewModel) obj);
        return true;
    }

    /**
     * Field id 0 means the whole value changed; each of the four handlers sets only its own bit
     * and returns true so a rebind follows.
     */
    private boolean onChangeItemValue(MutableLiveData<String> valueData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeItemLabel(MutableLiveData<String> labelData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeItemBackground(ObservableField backgroundField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeItemSelected(ObservableField selectedField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }
}
