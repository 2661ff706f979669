/*
 * Base binding for pop-info layouts that passes zero observable fields to ViewDataBinding and
 * keeps the root ConstraintLayout in constraintRoot.
 */
package app.popinfo.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PopInfoBindingBase extends ViewDataBinding {
    public final ConstraintLayout constraintRoot;

    public PopInfoBindingBase(Object obj, View view, ConstraintLayout constraintLayout) {
        super(obj, view, 0);
        this.constraintRoot = constraintLayout;
    }
}
