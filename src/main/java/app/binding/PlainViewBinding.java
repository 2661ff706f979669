/*
 * Base for a layout binding with no view fields, variables or observable-field slots; subclasses
 * implement refresh().
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlainViewBinding extends ViewDataBinding {

    public PlainViewBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public abstract void refresh();
}
