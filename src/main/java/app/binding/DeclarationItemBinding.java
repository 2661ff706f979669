/*
 * Binds one radio row to a DrawableFormModel: the row's background comes from the model's icon
 * field, the radio's checked state from its visible field, and the title from its hint. The icon
 * and visible ObservableFields are registered as local fields 0 and 1, and onFieldChange turns
 * their change callbacks into dirty bits 1 and 2. setData sets bit 4 and invalidateAll sets bit 8.
 * executeBindings then updates only the views whose inputs are covered by the set bits.
 */
package app.binding;

import adapters.BindingAdapters;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.screen.state.DrawableFormModel;
import jp.pellazo.jp_bank.bankbookapp.R;

public final class DeclarationItemBinding extends BaseRadioBinding {
    /**
     * Bit 1 is an icon change, bit 2 a visible change, bit 4 new data and bit 8 a full rebind.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout root;

    public DeclarationItemBinding(View view, DataBindingComponent component) {
        // Uses three slots, all found through binding tags, so no id map is passed; slot 0 is the
        // root layout.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, null));
    }

    // Takes the views found by mapBindings so they can be handed to the super constructor.
    private DeclarationItemBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (RadioButton) bindings[1], (TextView) bindings[2]);
        this.radioButton.setTag(null);
        this.titleText.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void setData(DrawableFormModel dataVal) {
        this.viewData = dataVal;
        synchronized (this) {
            // Bit 4 marks a new model, which reaches every view through masks 12, 13 and 14.
            this.dirtyFlags = this.dirtyFlags | 4;
        }
        this.notifyPropertyChanged(3);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        ObservableField<Boolean> observableField;
        boolean showVal;
        long dirtyFlagsLocal = 0L;
        Drawable iconVal = null;
        String hintVal = null;
        synchronized (this) {
            dirtyFlagsLocal = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        DrawableFormModel data = this.viewData;
        // Mask 13 is an icon change, new data or a full rebind; mask 14 is a visible change, new
        // data or a full rebind; mask 12 is new data or a full rebind only, because the hint is
        // read once and not observed. Example: when only the icon field fires, the flags are 1, so
        // just the background is redone.
        if ((dirtyFlagsLocal & 15) != 0L) {
            long l = dirtyFlagsLocal & 13;
            ObservableField<Drawable> observableField2 = null;
            if (l != 0L) {
                if (data != null) {
                    observableField2 = data.getIcon();
                }
                // Re-registering slot 0 with the current field, or with null when there is no
                // data, moves the listener to the new model, so changes from the old model are no
                // longer reported.
                this.updateRegistration(0, observableField2);
                iconVal = observableField2 != null ? observableField2.get() : null;
            }
            showVal = false;
            if ((dirtyFlagsLocal & 14) != 0L) {
                observableField = data != null ? data.getVisible() : null;
                this.updateRegistration(1, observableField);
                Boolean bl = observableField != null ? (Boolean)observableField.get() : null;
                // A missing model, field or value unboxes to false, which leaves the radio
                // unchecked.
                showVal = ViewDataBinding.safeUnbox((Boolean)bl);
            }
            if ((dirtyFlagsLocal & 12) != 0L && data != null) {
                hintVal = data.getHint();
            }
        } else {
            showVal = false;
        }
        if ((dirtyFlagsLocal & 14) != 0L) {
            BindingAdapters.setChecked(this.radioButton, showVal);
        }
        if ((dirtyFlagsLocal & 12) != 0L) {
            BindingAdapters.setText(this.titleText, hintVal);
        }
        if ((dirtyFlagsLocal & 13) != 0L) {
            this.root.setBackground(iconVal);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone forces all three views to refresh, because 8 is part of masks 12, 13 and
            // 14.
            this.dirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object objectVal, int fieldIdx) {
        // The local field ids match the updateRegistration calls: 0 is the icon field and 1 is the
        // visible field.
        switch (localFieldId) {
            case 1: {
                return this.onChangeDataVisible((ObservableField<Boolean>)((ObservableField)objectVal), fieldIdx);
            }
            case 0: {
                return this.onChangeDataIcon((ObservableField<Drawable>)((ObservableField)objectVal), fieldIdx);
            }
        }
        return false;
    }

    private final boolean onChangeDataIcon(ObservableField<Drawable> observableField, int fieldId) {
        boolean bl;
        // ObservableField reports a new value with id 0, so only that id marks the icon dirty; any
        // other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags = this.dirtyFlags | 1L;
                bl = true;
            }
        } else {
            bl = false;
        }
        return bl;
    }

    private final boolean onChangeDataVisible(ObservableField<Boolean> observableField, int fieldId) {
        boolean bl;
        // Same id 0 rule as the icon handler, here setting bit 2 so the radio's checked state is
        // recomputed.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags = this.dirtyFlags | 2L;
                bl = true;
            }
        } else {
            bl = false;
        }
        return bl;
    }

    @Override
    public final boolean setVariable(int variableId, Object objectVal) {
        boolean bl = true;
        // Only variable id 3, the model, is accepted.
        if (3 == variableId) {
            this.setData((DrawableFormModel)objectVal);
        } else {
            bl = false;
        }
        return bl;
    }
}
