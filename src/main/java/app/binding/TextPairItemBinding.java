/*
 * Shows a Labels object as a pair of texts: primary goes to titleText and secondary goes to
 * valueText. setItem and invalidateAll only set a bit and request a rebind. executeBindings reads
 * and clears the bits under the lock, then writes both texts in one step.
 */
package app.binding;

import adapters.BindingAdapters;

import androidx.databinding.ViewDataBinding;

/**
 * Binds Labels to two text views. Bits: 0x1 item replaced, 0x2 full rebind from invalidateAll(). Both texts
 * share mask 0x3.
 */
public final class TextPairItemBinding extends TextItemBinding {

    public long dirtyFlags = -1;

    public TextPairItemBinding(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings finds the 3 tagged views, and the private constructor passes bindings[2]
        // ahead of bindings[1] to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private TextPairItemBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root,
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        ,
        (android.widget.TextView) bindings[2]
        ,
        (android.widget.TextView) bindings[1]
        );
        this.rootLayout.setTag(null);
        this.valueText.setTag(null);
        this.titleText.setTag(null);
        root.setTag(jp.pellazo.jp_bank.bankbookapp.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void setItem(app.screen.state.Labels Item) {
        // Id 3 in notifyPropertyChanged matches the only id that setVariable() accepts.
        this.item = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }
    @Override
    public final void executeBindings() {
        // The flags are copied and zeroed inside the lock, so a setItem() made during this pass is
        // kept for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String itemSecondary = null;
        java.lang.String itemPrimary = null;
        app.screen.state.Labels item = this.item;

        if ((dirtyFlags & 0x3L) != 0) {
            if((dirtyFlags & 0x3L) != 0) {
                // With a null item, both texts are set to null instead of keeping their old
                // values.
                if(item != null) {
                    // read item.secondary
                    itemSecondary = item.getSecondary();
                    // read item.primary
                    itemPrimary = item.getPrimary();
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.setText(valueText, itemSecondary);
            BindingAdapters.setText(titleText, itemPrimary);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x2 is inside mask 0x3, so overwriting earlier bits loses nothing.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, java.lang.Object observable, int fieldId) {
        // Nothing is observed here. Edits to the fields of the same Labels object appear only
        // after setItem or invalidateAll().
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 3 is handled; any other id returns false.
        if (3 == variableId) {
            setItem((app.screen.state.Labels) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
