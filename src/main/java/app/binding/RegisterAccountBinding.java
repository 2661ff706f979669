/*
 * Binds an account option row to a FormState2 view model: the icon field's Drawable becomes the
 * root layout's background and the visible field's Boolean drives the radio button's checked
 * state. Setting the view model, a change in either observed field or invalidateAll sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears the flags and rewrites
 * only the views those bits cover, re-registering each field it reads so the listeners follow the
 * current view model.
 */
package app.binding;

import adapters.BindingAdapters;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.screen.state.FormState2;

import jp.pellazo.jp_bank.bankbookapp.R;

public final class RegisterAccountBinding extends PublicMoneyOptionBinding {
    /**
     * Maps view ids to slots 2 to 7 of the bindings array for views that are found by id rather
     * than by binding tag; slots 0 and 1 hold the tagged root and radio button.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Bit 1 marks the icon field, 2 the visible field, 4 a new view model and 8 a full rebind. The
     * starting -1 is replaced by 8 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.lbl_register_account_name_kana, 2);
        viewIdMap.put(R.id.lbl_register_account_name_divider, 3);
        viewIdMap.put(R.id.lbl_register_account_name_kanji, 4);
        viewIdMap.put(R.id.register_branch_name_area, 5);
        viewIdMap.put(R.id.lbl_register_branch_name_account_number, 6);
        viewIdMap.put(R.id.lbl_register_account_id, 7);
    }

    public RegisterAccountBinding(View view, DataBindingComponent component) {
        // mapBindings fills an eight-slot array from the view tree, one slot for each index 0 to
        // 7.
        this(view, component, ViewDataBinding.mapBindings(component, view, 8, null, viewIdMap));
    }

    private RegisterAccountBinding(View view, DataBindingComponent component, Object[] bindings) {
        super(component, view, (LinearLayout) bindings[0], (RadioButton) bindings[1], (TextView) bindings[7],
                (View) bindings[3], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[6]);
        LinearLayout branchNameArea = (LinearLayout) bindings[5];
        // The binding tags were needed only while mapBindings ran. The root view then keeps this
        // binding under R.id.dataBinding so the binding can be found from the view.
        this.rootLayout.setTag(null);
        this.radioButton.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        FormState2 formState = this.viewModel;
        boolean checked = false;
        Drawable drawable = null;
        // 15 is the union of all four bits. 13 (1|4|8) covers what feeds the background and 14
        // (2|4|8) covers what feeds the checked state. Example: a change to the visible field
        // alone sets 2, so only the 14 branch runs and the background is left untouched.
        if ((15 & dirtyFlags) != 0) {
            if ((13 & dirtyFlags) != 0) {
                ObservableField iconField = formState != null ? formState.getIcon() : null;
                updateRegistration(0, iconField);
                if (iconField != null) {
                    drawable = (Drawable) iconField.get();
                } else {
                    drawable = null;
                }
            } else {
                drawable = null;
            }
            if ((14 & dirtyFlags) != 0) {
                ObservableField visibleField = formState != null ? formState.getVisible() : null;
                updateRegistration(1, visibleField);
                // safeUnbox turns a null view model, field or value into false, which leaves the
                // radio button unchecked.
                checked = ViewDataBinding.safeUnbox(visibleField != null ? (Boolean) visibleField.get() : null);
            }
        }
        if ((13 & dirtyFlags) != 0) {
            this.rootLayout.setBackground(drawable);
        }
        if ((dirtyFlags & 14) != 0) {
            BindingAdapters.setChecked(this.radioButton, checked);
        }
    }

    private boolean onChangeField(int i, ObservableField observable, int i2) {
        switch (i) {
            case 0:
                // Only a whole-field notification, property id 0, marks the field dirty; any other
                // id returns false, so no rebind is requested.
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            case 1:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        switch (i) {
            case 0:
            case 1:
                return onChangeField(i, (ObservableField) obj, i2);
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 3, the view model, is accepted; other ids return false so callers can
        // tell this binding has no such variable.
        if (3 != i) {
            return false;
        }
        setViewModel((FormState2) obj);
        return true;
    }

    @Override
    public final void setViewModel(FormState2 state) {
        this.viewModel = state;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }
}
