/*
 * Adds a container, a content view and a label view to ViewDataBinding so subclasses can reach
 * them as fields. Both constructors set these final fields once and differ in how many observable
 * local fields they pass to the superclass.
 */
package app.mortgage.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BaseDataBinding extends ViewDataBinding {

    public Object mComponent;
    public final ViewGroup mContainer;
    public final View mContentView;
    public final TextView mLabelView;

    public BaseDataBinding(Object component, View view, int localFieldCount, ViewGroup container, View contentView, TextView labelView) {
        super(component, view, localFieldCount);
        this.mContainer = container;
        this.mContentView = contentView;
        this.mLabelView = labelView;
    }

    /**
     * Passes zero local fields, so a binding built this way registers no observables with the
     * superclass. The TextView content is stored in the general View field.
     */
    public BaseDataBinding(Object component, View view, ConstraintLayout container, TextView labelView, TextView contentView) {
        super(component, view, 0);
        this.mContainer = container;
        this.mLabelView = labelView;
        this.mContentView = contentView;
    }
}
