/*
 * Adapts a root-and-component constructor to ViewDataBinding, declaring zero observable field
 * slots.
 */
package app.dortaria.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseDataBinding extends ViewDataBinding{
	public BaseDataBinding(final View root, final Object bindingComponent) {
		super(bindingComponent, root, 0);
	}
}
