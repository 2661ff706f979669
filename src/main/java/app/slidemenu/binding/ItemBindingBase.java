package app.slidemenu.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of a menu row binding that keeps its bound item untyped and holds the divider view, which
 * the layout reaches by id only.
 */
public abstract class ItemBindingBase extends ViewDataBinding {
    public Object item;

    public final View divider;

    public ItemBindingBase(Object bindingComponent, View root, int localFieldCount, View divider) {
        super(bindingComponent, root, localFieldCount);
        this.divider = divider;
    }
}
