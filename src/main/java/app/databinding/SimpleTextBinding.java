/*
 * Binds one text view to the subtitle of a SelectItem, with no observed fields. setItem marks bit
 * 0x1 and requests a rebind. executeBindings writes the subtitle, or null when there is no item,
 * whenever that bit or the full-rebind bit 0x2 is set.
 */
package app.databinding;

import adapters.BindingAdapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ctr.setting.SelectItem;
import jp.pellazo.jp_bank.bankbookapp.R;

@SuppressWarnings("unchecked")
public final class SimpleTextBinding extends TextItemBaseBinding  {

    /**
     * Starts with every bit set; invalidateAll() in the constructor then replaces it with the full-rebind bit
     * 0x2.
     */
    public long mDirtyFlags = -1L;

    public SimpleTextBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Asks for two slots, the root at 0 and the text view at 1, with no map of extra view ids.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }
    private SimpleTextBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent, @NonNull Object[] bindings) {
        // Passes the text view from slot 1 to the base constructor; the code below reaches it as
        // textView.
        super(bindingComponent, root, (TextView) bindings[1]);
        this.textView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs after the tags and the root binding are set up. It replaces the initial -1 with
        // 0x2, so the first pass sets the text.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the mask under the lock means a setItem during the pass leaves its
        // bit for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the item once, so this pass uses one item even if setItem replaces it meanwhile.
        SelectItem item = this.mItem;
        String subtitle1 = null;

        // 0x3 is item (0x1) or full rebind (0x2). After the constructor only 0x2 is set, so the
        // first pass writes the current item's subtitle, or null if no item is set.
        if ((dirtyFlags & 0x3L) != 0) {
            // read item.subtitle
            subtitle1 = item != null ? item.getSubtitle() : null;
            BindingAdapters.setText(this.textView, subtitle1);
        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x2 alone matches the only mask, so any pending item bit is
            // covered.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int arg1) {
        // No LiveData or observable is ever registered, so there is no field change to react to.
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 3 is the item variable id, the same value setItem passes to notifyPropertyChanged. Any
        // other id returns false without a cast.
        if (3 == variableId) {
            setItem((SelectItem) variable);
        }
        else {
            return false;
        }
        return true;
    }


    @Override
    public void setItem( @Nullable SelectItem Item) {
        // Stored before the bit, so the next pass reads the new item.
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }
}
