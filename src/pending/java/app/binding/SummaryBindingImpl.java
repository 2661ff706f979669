package app.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.screen.state.CardItemModel;
import jp.pellazo.jp_bank.bankbookapp.R;

/**
 * Dirty bits: 1 icon field, 2 visible field, 4 view model, 8 full rebind. f() updates each view
 * only when one of its bits is set.
 */
public final class SummaryBindingImpl extends RadioOptionItemBinding2 {
    public long mDirtyFlags;
    public final ConstraintLayout mboundView0;

    public SummaryBindingImpl(View view, DataBindingComponent dataBindingComponent) {
        Object[] p = p(dataBindingComponent, view, 3, null, null);
        RadioButton radioButton = (RadioButton) p[1];
        AppCompatTextView appCompatTextView = (AppCompatTextView) p[2];
        super(dataBindingComponent, view, radioButton, appCompatTextView);
        // Starts with every bit set. n() at the end of the constructor then replaces this with the
        // full-rebind bit 8.
        this.mDirtyFlags = -1L;
        this.optionRadioButton.setTag(null);
        this.labelText.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) p[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        n();
    }

    @Override
    public final void setViewModel(CardItemModel cardItemModel) {
        this.mViewModel = cardItemModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        // 3 is the variable id that x() routes back to setViewModel.
        e(3);
        s();
    }

    @Override
    public final void f() {
        long j;
        // Snapshot and clear under the lock, so a change that arrives during binding sets bits for
        // the next pass and is not lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CardItemModel cardItemModel = this.mViewModel;
        boolean checked = false;
        String description = null;
        Drawable drawable;
        if ((15 & j) != 0) {
            // 13 = 1|4|8, meaning the icon field, a new model or a full rebind. z(0, ...)
            // registers the field at local id 0, which q() maps to bit 1.
            if ((j & 13) != 0) {
                androidx.databinding.k_2 iconField = cardItemModel != null ? cardItemModel.icon : null;
                z(0, iconField);
                drawable = iconField != null ? (Drawable) iconField.b : null;
            } else {
                drawable = null;
            }
            // 14 = 2|4|8. The visible field, observed at local id 1 (bit 2), drives the radio
            // button's checked state.
            if ((j & 14) != 0) {
                androidx.databinding.k_2 visibleField = cardItemModel != null ? cardItemModel.visible : null;
                z(1, visibleField);
                checked = ViewDataBinding.u(visibleField != null ? (Boolean) visibleField.b : null);
            }
            // 12 = 4|8. description is a plain field and is not observed, so it refreshes only on
            // a new model or a full rebind. A null model clears the label.
            if ((j & 12) != 0 && cardItemModel != null) {
                description = cardItemModel.description;
            }
        } else {
            drawable = null;
        }
        if ((j & 14) != 0) {
            e1.b_2.a(this.optionRadioButton, checked);
        }
        if ((j & 12) != 0) {
            e1.e_2.b(this.labelText, description);
        }
        if ((j & 13) != 0) {
            this.mboundView0.setBackground(drawable);
        }
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void n() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        s();
    }

    @Override
    public final boolean q(int i, int i2, Object obj) {
        // Only property id 0 of an observed field marks it dirty. Any other id returns false.
        if (i == 0) {
            androidx.databinding.k_2 iconField = (androidx.databinding.k_2) obj;
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (i == 1) {
            androidx.databinding.k_2 visibleField = (androidx.databinding.k_2) obj;
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final boolean x(int i, Object obj) {
        if (3 == i) {
            setViewModel((CardItemModel) obj);
            return true;
        }
        return false;
    }
}
