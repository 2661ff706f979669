/*
 * Binds a confirmation summary row to a DepositConfirmItem kept in the base class's item field.
 * The item's message and title LiveData strings are shown in the two text views held as iconView
 * and container. Bits 1 and 2 mark changes in message and title, bit 4 a new item and bit 8 a full
 * refresh. Each view is rewritten only when its own bit, bit 4 or bit 8 is set.
 */
package app.mortgage.databinding;

import adapters.BindingAdapters;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

import app.detail.DepositConfirmItem;
import jp.pellazo.jp_bank.bankbookapp.R;
import app.slidemenu.binding.SlideMenuItemBaseBinding;

public final class SummaryBinding extends SlideMenuItemBaseBinding {
    public long dirtyFlags = -1;

    public SummaryBinding(View view, DataBindingComponent bindingComponent) {
        // 3 views, all found through the layout's tags, with no id map.
        this(view, bindingComponent, mapBindings(bindingComponent, view, 3, null, null));
    }

    private SummaryBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // The base fields are cast back to the root ConstraintLayout and the two TextViews so
        // their lookup tags can be cleared.
        super(bindingComponent, view, 2, (ConstraintLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[1]);
        ((ConstraintLayout) this.divider).setTag((Object) null);
        ((TextView) this.iconView).setTag((Object) null);
        ((TextView) this.container).setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        String title;
        String message;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The cast expects item to hold a DepositConfirmItem, as setVariable stores; any other
        // type would throw ClassCastException.
        DepositConfirmItem depositConfirmItem = (DepositConfirmItem) this.item;
        // Masks are 13 = 8 + 4 + 1 for message, 14 = 8 + 4 + 2 for title, and 15 for either.
        // Example: a title change alone gives j = 2, so only the container's text is rewritten.
        if ((j & 15) != 0) {
            if ((j & 13) != 0) {
                MutableLiveData<String> messageData = depositConfirmItem != null ? depositConfirmItem.getMessage() : null;
                updateLiveDataRegistration(0, messageData);
                if (messageData != null) {
                    message = messageData.getValue();
                } else {
                    message = null;
                }
            } else {
                message = null;
            }
            if ((j & 14) != 0) {
                MutableLiveData<String> titleData = depositConfirmItem != null ? depositConfirmItem.getTitle() : null;
                updateLiveDataRegistration(1, titleData);
                if (titleData != null) {
                    title = titleData.getValue();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
        } else {
            title = null;
            message = null;
        }
        if ((13 & j) != 0) {
            BindingAdapters.setText((TextView) this.iconView, message);
        }
        if ((j & 14) != 0) {
            BindingAdapters.setText((TextView) this.container, title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Replaces the pending bits with 8, which both masks include.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    /**
     * Slot 0 is message and slot 1 is title; other slots report no change.
     */
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        if (i == 0) {
            return onChangeItemMessage((MutableLiveData) obj, i2);
        }
        if (i != 1) {
            return false;
        }
        return onChangeItemTitle((MutableLiveData) obj, i2);
    }

    /**
     * Only variable id 4 is known. It stores the item and sets bit 4, so both slots re-register
     * from the new item.
     */
    @Override
    public final boolean setVariable(int i, Object obj) {
        if (4 != i) {
            return false;
        }
        this.item = (DepositConfirmItem) obj;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(4);
        requestRebind();
        return true;
    }

    /**
     * Field id 0 means the value changed; both handlers set their own bit and return true to
     * schedule a rebind.
     */
    private boolean onChangeItemMessage(MutableLiveData<String> messageData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeItemTitle(MutableLiveData<String> titleData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }
}
