/*
 * Fills a two-text list item from a Subtitle model. setModel stores the model, sets dirty bit 1
 * and schedules a rebind; executeBindings then copies the model's hint and text into the two
 * TextViews through BindingAdapters.setText. The model is not observed, since onFieldChange always
 * returns false and nothing is registered. Changing a Subtitle's values after binding therefore
 * refreshes nothing until setModel or invalidateAll is called again.
 */
package app.binding;

import adapters.BindingAdapters;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.screen.state.Subtitle;
import jp.pellazo.jp_bank.bankbookapp.R;

public final class DetailItemBinding3 extends IModelConstraintBinding {
    // Dirty bits: 1 = model, 2 = everything
    public long dirtyFlags = -1L;

    public DetailItemBinding3(View view, DataBindingComponent dataBindingComponent) {
        // Three slots with no ID table; slot 0 becomes the root layout, and slots 2 and 1 become
        // the two text views in the base constructor's order.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, null));
    }

    private DetailItemBinding3(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        super(dataBindingComponent, view, (ConstraintLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[1]);

        this.rootLayout.setTag(null);
        this.hintView.setTag(null);
        this.textView.setTag(null);

        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Accepts only variable id 3 and returns false for any other id; a value of the wrong type
     * throws ClassCastException.
     */
    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean handled;
        if (3 == variableId) {
            this.setModel((Subtitle) value);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void setModel(Subtitle subtitle) {
        this.model = subtitle;

        synchronized (this) {
            this.dirtyFlags = (this.dirtyFlags | 1);
        }

        this.notifyPropertyChanged(3);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long l;

        synchronized (this) {
            l = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        Subtitle subtitle = this.model;
        // 3 = 2 | 1, so the texts are written on a full invalidate or after a new model. A null
        // model passes null for both texts, and BindingAdapters.setText receives them as they are.
        long l2 = l & 3L;
        String hint;
        String str1;
        if (l2 != 0L && subtitle != null) {
            hint = subtitle.getHint();
            str1 = subtitle.getText();
        } else {
            hint = null;
            str1 = null;
        }

        if ((l2 != 0L)) {
            BindingAdapters.setText(this.hintView, hint);
            BindingAdapters.setText(this.textView, str1);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }
}
