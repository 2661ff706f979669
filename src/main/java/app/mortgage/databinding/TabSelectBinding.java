/*
 * Binds a BasisMoneyItem to a selectable tab: its icon field becomes the container background, its
 * selected field the radio button's checked state, and its subtitle the title text. Dirty bits: 1
 * icon changed, 2 selected changed, 4 new item, 8 invalidateAll. setTabItem, or setVariable with
 * id 3, stores the item and schedules executeBindings. That pass registers the two observable
 * fields, so their later changes arrive through onFieldChange and update only the view each one
 * feeds.
 */
package app.mortgage.databinding;

import adapters.BindingAdapters;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.detail.BasisMoneyItem;
import jp.pellazo.jp_bank.bankbookapp.R;

public final class TabSelectBinding extends TabSelectBindingBase {
    /**
     * Holds -1 until the constructor's invalidateAll sets it to 8.
     */
    public long dirtyFlags = -1;

    public TabSelectBinding(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, null));
    }

    private TabSelectBinding(View view, DataBindingComponent dataBindingComponent, final Object[] mapBindings) {
        super(dataBindingComponent, view, (ConstraintLayout)mapBindings[0], (RadioButton)mapBindings[1], (TextView)mapBindings[2]);
        this.container.setTag(null);
        this.radioButton.setTag(null);
        this.titleText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setTabItem(BasisMoneyItem basisMoneyItem) {
        this.tabItem = basisMoneyItem;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }

        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        BasisMoneyItem item = this.tabItem;
        boolean checked = false;
        Drawable background = null;
        String subtitle;
        // 15 is the union of the three masks below; skipping this block leaves every local at its
        // default.
        if ((15L & flags) != 0L) {
            if ((flags & 13L) != 0L) {
                ObservableField icon;
                if (item != null) {
                    icon = item.getIcon();
                } else {
                    icon = null;
                }

                // Registers icon as local field 0, reported back as bit 1; passing null drops the
                // old registration.
                this.updateRegistration(0, icon);
                if (icon != null) {
                    background = (Drawable)icon.get();
                } else {
                    background = null;
                }
            } else {
                background = null;
            }

            // Mask 12 is only a new item or invalidateAll, since subtitle is a plain getter with
            // no observed field.
            subtitle = (flags & 12L) != 0L && item != null ? item.getSubtitle() : null;

            if ((flags & 14L) != 0L) {
                ObservableField selected;
                if (item != null) {
                    selected = item.getSelected();
                } else {
                    selected = null;
                }

                // Registers selected as local field 1, reported back as bit 2; safeUnbox turns a
                // null item or value into false.
                this.updateRegistration(1, selected);
                checked = ViewDataBinding.safeUnbox(selected != null ? (Boolean)selected.get() : null);
            }
        } else {
            subtitle = null;
        }

        if ((flags & 13L) != 0L) {
            this.container.setBackground(background);
        }

        // Example: toggling selected sets flags to 2; 2&13 and 2&12 are 0 but 2&14 is 2, so only
        // the radio button is updated.
        if ((flags & 14L) != 0L) {
            BindingAdapters.setChecked(this.radioButton, checked);
        }

        if ((flags & 12L) != 0L) {
            BindingAdapters.setText(this.titleText, subtitle);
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
            // Bit 8 is in masks 12, 13 and 14, so all three views are rewritten.
            this.dirtyFlags = 8L;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only fieldId 0 marks a field dirty: local 0 sets bit 1, local 1 sets bit 2, and any
        // other local returns false.
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }

        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean handled = true;
        // Variable id 3 goes through setTabItem, so it sets bit 4 and notifies just like a direct
        // call; other ids return false.
        if (3 == variableId) {
            this.setTabItem((BasisMoneyItem) value);
        } else {
            handled = false;
        }

        return handled;
    }
}
