/*
 * Base binding for layouts with no data to bind: it only passes the root and component on, with no
 * observer slots.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyBindingBase extends ViewDataBinding {

    public EmptyBindingBase(View root, Object bindings) {
        super(bindings, root, 0);
    }

}
