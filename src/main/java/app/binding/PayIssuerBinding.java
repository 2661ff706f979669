/*
 * Binds a list row from a SimpleTextModel, putting its subtitle into titleText and its title into
 * valueText. Nothing is observed, so the views change only when setItem (bit 1) or invalidateAll
 * (bit 2) marks the binding dirty and executeBindings runs.
 */
package app.binding;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.screen.state.SimpleTextModel;
import jp.pellazo.jp_bank.bankbookapp.R;

public final class PayIssuerBinding extends SimpleListItemBinding {

    /**
     * Gives slot 3 of the four-slot bindings array to the view found by id; slots 0 to 2 come from
     * binding tags.
     */
    public static final SparseIntArray idIndexMap;

    public long dirtyFlags = -1L;

    static {
        SparseIntArray m = new SparseIntArray();
        m.put(R.id.lbl_image_pay_issuer, 3);
        idIndexMap = m;
    }

    public PayIssuerBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, idIndexMap));
    }

    private PayIssuerBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(
                bindingComponent,
                root,
                (ConstraintLayout) bindings[0],
                (TextView) bindings[2],
                (TextView) bindings[1]
        );
        ((SimpleListItemBinding) this).rootLayout.setTag(null);
        ((SimpleListItemBinding) this).titleText.setTag(null);
        ((SimpleListItemBinding) this).valueText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setItem(SimpleTextModel model) {
        ((SimpleListItemBinding) this).item = model;
        synchronized (this) {
            // Either bit triggers the single write in executeBindings; id 3 is the same id
            // setVariable accepts.
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long localFlags;
        synchronized (this) {
            localFlags = dirtyFlags;
            dirtyFlags = 0L;
        }

        SimpleTextModel model = ((SimpleListItemBinding) this).item;
        String value1 = null;
        String value2 = null;

        // A null model leaves both strings null, so both views receive null text.
        if ((localFlags & 0x3) != 0 && model != null) {
            value1 = model.getSubtitle();
            value2 = model.getTitle();
        }

        if ((localFlags & 0x3) != 0) {
            BindingAdapters.setText(((SimpleListItemBinding) this).titleText, value1);
            BindingAdapters.setText(((SimpleListItemBinding) this).valueText, value2);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; bit 2 lies inside the 0x3 mask executeBindings tests.
            dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int id, Object observable, int flagField) {
        // No observable is ever registered, so there is no field change to act on.
        return false;
    }

    @Override
    public final boolean setVariable(int varId, Object value) {
        boolean handled = false;
        if (3 == varId) {
            setItem((SimpleTextModel) value);
            handled = true;
        }
        return handled;
    }
}
