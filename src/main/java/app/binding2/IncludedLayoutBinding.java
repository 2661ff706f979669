/*
 * Base binding for layouts with no observed fields; it only forwards the component and root.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class IncludedLayoutBinding extends ViewDataBinding {


	public IncludedLayoutBinding(final Object bindingComponent, final View root) {
		super(bindingComponent, root, 0);
	}
}
