package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding with no view fields; subclasses must implement refresh().
 */
public abstract class PlainViewBinding extends ViewDataBinding {

    public PlainViewBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
    }

    public abstract void refresh();
}
