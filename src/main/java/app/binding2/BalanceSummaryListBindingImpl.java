/*
 * Binds a list layout whose recycler view and loading indicator are found only by id. It keeps
 * only a dirty flag so the framework's pending-work checks behave.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel.BalanceSummaryListViewModel;

/**
 * A layout with no binding expressions: executeBindings() only clears the flags, and no listeners or text are
 * ever set.
 */
public final class BalanceSummaryListBindingImpl extends IncludedLayoutBinding {
	public long dirtyFlags;

	public BalanceSummaryListBindingImpl(final View root, final DataBindingComponent component) {
		// Maps three views with no includes: the root at index 0 and the ids in viewIds at 1 and
		// 2.
		this(root, component, ViewDataBinding.mapBindings(component, root, 3, null, viewIds));
	}

	private BalanceSummaryListBindingImpl(final View root, final DataBindingComponent component, final Object[] bindings) {
		super(component, root);
		// Set to -1 here, then replaced by 2 in invalidateAll() before the constructor returns.
		dirtyFlags = -1;
		ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
		constraintLayout.setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public final void executeBindings() {
		synchronized(this) {
			dirtyFlags = 0;
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			return dirtyFlags != 0;
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
			// 2 marks a full rebind, which executeBindings() clears without doing any other work.
			dirtyFlags = 2;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int i, Object obj, int i2) {
		return false;
	}

	@Override
	public final boolean setVariable(int i, Object obj) {
		boolean z;
		if (4 == i) {
			BalanceSummaryListViewModel balanceSummaryListViewModel = (BalanceSummaryListViewModel) obj;
			z = true;
		} else {
			z = false;
		}
		return z;
	}

	public static final SparseIntArray viewIds;

	static {
		SparseIntArray sparseIntArray = new SparseIntArray();
		viewIds = sparseIntArray;
		sparseIntArray.put(R.id.recycler_view, 1);
		viewIds.put(R.id.loading_dots, 2);
	}
}
