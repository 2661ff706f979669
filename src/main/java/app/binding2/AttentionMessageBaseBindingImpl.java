/*
 * Binds a layout that has one mapped view, a FrameLayout container, and no expressions, so a
 * binding pass only clears the dirty state. invalidateAll sets the flag and requests a rebind,
 * executeBindings resets it to 0, and hasPendingBindings reports whether a pass is still owed.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.AttentionMessageBaseFragment;

public final class AttentionMessageBaseBindingImpl extends AttentionMessageBaseBinding {

    public long dirtyFlags;

    public AttentionMessageBaseBindingImpl(View iView, DataBindingComponent iDataBindingComponent) {
        // mapBindings fills a one-slot array from the tagged views under iView, and slot 0 goes to
        // the parent as the container.
        super(iDataBindingComponent, iView, (FrameLayout) ViewDataBinding.mapBindings(iDataBindingComponent, iView, 1, null, null)[0]);
        this.dirtyFlags = -1L;
        this.container.setTag((Object) null);
        iView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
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
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object o, int fieldId) {
        return false;
    }

    @Override
    public final void refreshViews() {
    }


    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 2 returns true. The cast throws ClassCastException if obj is some other
        // type, though null passes. Any other id returns false so the caller knows it was not
        // handled.
        if (2 == i) {
            obj = (AttentionMessageBaseFragment) obj;
        } else {
            return false;
        }
        return true;
    }
}
