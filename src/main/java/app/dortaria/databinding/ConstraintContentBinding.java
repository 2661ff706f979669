/*
 * Binds a layout that has one mapped view and no variables. Construction tags the root and
 * schedules a single rebind. executeBindings() only clears the dirty bit, because there is nothing
 * to write to the views.
 */
package app.dortaria.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.bankbookapp.R;

public final class ConstraintContentBinding extends BaseDataBinding {
	public long dirtyFlags = -1L;
	
	public ConstraintContentBinding(final View root, final DataBindingComponent component) {
		super(root, component);
		// Maps exactly one view, the ConstraintLayout root at slot 0, whose tag is cleared next.
		final Object[] views = ViewDataBinding.mapBindings(component, root, 1, null, null);
		((ConstraintLayout)views[0]).setTag((Object)null);

		root.setTag(R.id.dataBinding, this);
		this.invalidateAll();
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			this.dirtyFlags = 0L;
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			return this.dirtyFlags != 0L;
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// The constructor sets this bit, so hasPendingBindings() reports pending work until executeBindings() clears it.
			this.dirtyFlags = 1L;
		}
		this.requestRebind();
	}

	@Override
	public final boolean onFieldChange(final int n, final Object o, final int n2) {
		return false;
	}

	/**
	 * Reports every variable id as handled without storing the value, so setting any variable
	 * leaves the views unchanged.
	 */
	@Override
	public final boolean setVariable(final int n, final Object o) {
		return true;
	}
}
