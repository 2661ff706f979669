package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of a layout that only holds a container (fragment_ctr_container: one FrameLayout
 * for the nested navigation host) and binds no variables. The implementation is
 * {@link CtrContainerBinding}.
 */
public abstract class PlaceholderBinding extends ViewDataBinding {
    protected PlaceholderBinding(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0);
    }
}
