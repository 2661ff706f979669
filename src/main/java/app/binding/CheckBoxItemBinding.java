/*
 * Binds a check-box row to a CheckAreaItem. The item's checked flag and text go to the check box,
 * the description text and the content layout's content description, and its observable icon
 * becomes checkedItem's background. setFragment and icon changes set dirty bits, and
 * executeBindings clears them and redraws only what those bits cover.
 */
package app.binding;

import adapters.BindingAdapters;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.remit.ui.CheckAreaItem;
import jp.pellazo.jp_bank.bankbookapp.R;

public final class CheckBoxItemBinding extends CheckBoxFragmentBinding {
    public final LinearLayout checkedItem;
    /**
     * Bit 1 means the icon field changed, bit 2 the item was set, and bit 4 a full invalidation
     * from invalidateAll.
     */
    public long dirtyFlags = -1L;

    public CheckBoxItemBinding(View view, DataBindingComponent dataBindingComponent) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, null));
    }

    private CheckBoxItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] os) {
        super(dataBindingComponent, view, (CheckBox) os[3], (TextView) os[4], (ConstraintLayout) os[1]);
        this.checkBox.setTag((Object) null);
        this.descriptionText.setTag((Object) null);
        ((ConstraintLayout) os[0]).setTag((Object) null);
        this.checkedItem = (LinearLayout) os[2];
        this.checkedItem.setTag((Object) null);
        this.contentLayout.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void setFragment(CheckAreaItem checkAreaItem) {
        this.fragment = checkAreaItem;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        // The variable id 4 used here and in setVariable is not the dirty bit 2 set above.
        this.notifyPropertyChanged(4);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CheckAreaItem checkAreaItem = this.fragment;
        // Mask 7 contains mask 6, so whenever checked and text must be applied they have already
        // been read inside this block. Example: dirty = 1 (icon only) redraws the background and
        // leaves the check box and text unchanged.
        long iconDirty = 7L & dirty;
        boolean checked = false;
        SpannableString text = null;
        Drawable drawable;
        if (iconDirty != 0L) {
            androidx.databinding.ObservableField observableField;
            if (checkAreaItem != null) {
                observableField = checkAreaItem.getIcon();
            } else {
                observableField = null;
            }
            // Moves observer slot 0 to the current icon field, or drops it when the item is null.
            this.updateRegistration(0, observableField);
            drawable = observableField != null ? (Drawable) observableField.get() : null;
            if ((dirty & 6L) != 0L && checkAreaItem != null) {
                checked = checkAreaItem.getChecked();
                text = checkAreaItem.getText();
            }
        } else {
            drawable = null;
        }
        if ((dirty & 6L) != 0L) {
            // A null item passes false and null to the adapters and clears the background.
            BindingAdapters.setChecked(this.checkBox, checked);
            BindingAdapters.setText(this.descriptionText, text);
            if (android.os.Build.VERSION.SDK_INT >= 4) {
                // The content description follows the same text as the description view.
                this.contentLayout.setContentDescription(text);
            }
        }
        if (iconDirty != 0L) {
            this.checkedItem.setBackground(drawable);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        switch (i) {
            case 0:
                androidx.databinding.ObservableField observableField = (androidx.databinding.ObservableField) obj;
                // Field id 0 means the icon's whole value changed. Only bit 1 is set, so only the
                // background is redrawn.
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                    }
                    return true;
                }

                break;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (4 != i) {
            return false;
        }

        setFragment(((CheckAreaItem) obj));
        return true;
    }
}
