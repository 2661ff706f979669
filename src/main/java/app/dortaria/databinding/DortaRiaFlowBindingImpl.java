/*
 * Binds the flow screen's header by wiring icon1 to the fragment's onActionClick() and icon2 to
 * its onClickBack(). At construction it checks that the included step-progress layout holds every
 * required child. setFragment() and invalidateAll() set dirty bits and request a rebind.
 * executeBindings() takes the bits and, if either is set, attaches both listeners, creating each
 * on first use and pointing it at the current fragment afterwards. No observable fields are
 * tracked, so onFieldChange() never reports a change.
 */
package app.dortaria.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.binding.StepProgressBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.dortaria.ui.DortaRiaFlowFragment;
import jp.pellazo.jp_bank.dc.bankingapp.dortaria.viewmodel.DortaRiaFlowViewModel;
import app.ui.dialog.NumberBadgeBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Dirty bits: 0x1 is the fragment and 0x4 is a full rebind from invalidateAll(); executeBindings() acts on either one
 * through the 0x5 mask.
 */
public final class DortaRiaFlowBindingImpl extends DortaRiaFlowBinding {
	/**
	 * Maps three untagged view ids to slots 4 to 6 of the seven-slot view array.
	 */
	public static final SparseIntArray viewIdMap;
	/**
	 * Created on the first pass that has a fragment, then reused; it is attached to icon2.
	 */
	public BackClickListener backListener;
	/**
	 * -1 marks every bit dirty until the constructor's invalidateAll() replaces it with 0x4.
	 */
	public long dirtyFlags = -1L;
	/**
	 * Created once on the first pass that has a fragment, then reused; executeBindings() attaches
	 * it to icon1.
	 */
	public ActionClickListener nextListener;
	
	static {
		(viewIdMap = new SparseIntArray()).put(R.id.no_passbook_progress, 4);
		DortaRiaFlowBindingImpl.viewIdMap.put(R.id.layout_title, 5);
		DortaRiaFlowBindingImpl.viewIdMap.put(R.id.header_content_no_passbook, 6);
	}

	public DortaRiaFlowBindingImpl(final View root, final DataBindingComponent component) {
		this(root, component, ViewDataBinding.mapBindings(component, root, 7, null, DortaRiaFlowBindingImpl.viewIdMap));
	}

	private DortaRiaFlowBindingImpl(final View root, final DataBindingComponent component, final Object[] views) {
		// icon1 is views[2] and icon2 is views[1]; executeBindings() gives icon1 the action listener and icon2
		// the back listener.
		super(component, root, (ImageView) views[2], (ImageView) views[1], (TextView) views[6], (LinearLayout) views[3]);

		final ConstraintLayout constraintLayout = (ConstraintLayout)views[5];

		// The included progress layout must contain every required child view.
		final Object progress = views[4];
		checkProgress: {
			// If the progress view is absent, the check is skipped entirely. Otherwise each lookup
			// first records the id it is about to check in missingId, so the first absent child is
			// the one named.
			if (progress != null) {
				final View progressRoot = (View) progress;
				int missingId = R.id.icon_1;
				if ((LinearLayout) ViewBindings.findChildViewById(progressRoot, R.id.icon_1) != null) {
					missingId = R.id.icon_1_b;
					if ((ImageView) ViewBindings.findChildViewById(progressRoot, R.id.icon_1_b) != null) {
						missingId = R.id.icon_2;
						if ((LinearLayout) ViewBindings.findChildViewById(progressRoot, R.id.icon_2) != null) {
							missingId = R.id.icon_2_b;
							if ((ImageView) ViewBindings.findChildViewById(progressRoot, R.id.icon_2_b) != null) {
								missingId = R.id.layout_icon_1;
								final View iconLayout1 = ViewBindings.findChildViewById(progressRoot, R.id.layout_icon_1);
								// The icon layouts are handed to their helper binders only after
								// being found; a null one stops the chain before that call.
								if (iconLayout1 != null) {
									NumberBadgeBinding.bindGreen(iconLayout1);
									missingId = R.id.layout_icon_2;
									final View iconLayout2 = ViewBindings.findChildViewById(progressRoot, R.id.layout_icon_2);
									if (iconLayout2 != null) {
										StepProgressBinding.bindOvals(iconLayout2);
										missingId = R.id.parent_layout;
										if ((ConstraintLayout) ViewBindings.findChildViewById(progressRoot, R.id.parent_layout) != null) {
											missingId = R.id.progress_1;
											if ((ProgressBar) ViewBindings.findChildViewById(progressRoot, R.id.progress_1) != null) {
												missingId = R.id.progress_line_1;
												if ((LinearLayout) ViewBindings.findChildViewById(progressRoot, R.id.progress_line_1) != null) {
													missingId = R.id.text_1;
													if ((TextView) ViewBindings.findChildViewById(progressRoot, R.id.text_1) != null) {
														missingId = R.id.text_2;
														if ((TextView) ViewBindings.findChildViewById(progressRoot, R.id.text_2) != null) {
															final LinearLayout progressLayout = (LinearLayout) progressRoot;
															// Reaching here means all eleven children were
															// found, so the labelled break skips the throw.
															break checkProgress;
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
				final String resourceName = progressRoot.getResources().getResourceName(missingId);
				// Example: if every child up to progress_1 exists but progress_line_1 does not,
				// missingId is progress_line_1 and construction fails with its resource name.
				throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
			}
		}

		this.icon1.setTag((Object)null);
		this.icon2.setTag((Object)null);
		this.layout.setTag((Object)null);
		((LinearLayout)views[0]).setTag(null);

		root.setTag(R.id.dataBinding, this);
		this.invalidateAll();
	}

	@Override
	public final void setFragment(final DortaRiaFlowFragment fragment) {
		this.fragment = fragment;
		synchronized (this) {
			// 0x1 falls in the 0x5 mask, so the next executeBindings() rewires both icons.
			this.dirtyFlags |= 0x1L;
		}
		// The id 2 matches the one that setVariable() routes to setFragment().
		this.notifyPropertyChanged(2);
		this.requestRebind();
	}

	@Override
	public final void onBindingClear() {
	}

	@Override
	public final void executeBindings() {
		long flags;
		synchronized (this) {
			// Reads and clears the bits under the lock; a setFragment() call during this pass sets
			// 0x1 again for the next one.
			flags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}

		final DortaRiaFlowFragment fragment = this.fragment;
		BackClickListener backClickListener = null;
		ActionClickListener actionClickListener = null;

		// Without a fragment both locals stay null, so the attach step below removes the icons'
		// click listeners.
		if ((flags & 0x5L) != 0x0L && fragment != null) {
			if (this.backListener == null) {
				backClickListener = new BackClickListener();
				this.backListener = backClickListener;
			}
			else {
				backClickListener = this.backListener;
			}

			backClickListener.fragment = fragment;

			if (this.nextListener == null) {
				actionClickListener = new ActionClickListener();
				this.nextListener = actionClickListener;
			}
			else {
				actionClickListener = this.nextListener;
			}

			actionClickListener.fragment = fragment;
		}

		if ((flags & 0x5L) != 0x0L) {
			this.icon1.setOnClickListener((View.OnClickListener)actionClickListener);
			this.icon2.setOnClickListener((View.OnClickListener)backClickListener);
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			// True from construction until the first executeBindings(), and again after each
			// setFragment() or invalidateAll().
			return this.dirtyFlags != 0L;
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// 0x4 alone is enough, because it is in the 0x5 mask that executeBindings() tests.
			this.dirtyFlags = 0x4L;
		}
		this.requestRebind();
	}

	@Override
	public final boolean onFieldChange(final int n, final Object o, final int n2) {
		// No fields are registered, so there is never a change to record.
		return false;
	}

	@Override
	public final boolean setVariable(final int n, final Object o) {
		// Id 2 goes to setFragment(); any id other than 2 or 4 returns false.
		if (2 == n) {
			this.setFragment((DortaRiaFlowFragment)o);
		}
		else {
			if (4 != n) {
				return false;
			}
			final DortaRiaFlowViewModel viewModel = (DortaRiaFlowViewModel)o;
		}
		return true;
	}

	public static final class ActionClickListener implements View.OnClickListener
	{
		protected DortaRiaFlowFragment fragment;

		public DortaRiaFlowFragment getFragment() {
				return fragment;
		}

		@Override
		public final void onClick(final View view) {
			// Relies on executeBindings() attaching this listener only after assigning a non-null
			// fragment.
			this.fragment.onActionClick(view);
		}
	}

	public static final class BackClickListener implements View.OnClickListener
	{
		protected DortaRiaFlowFragment fragment;

		public DortaRiaFlowFragment getFragment() {
				return fragment;
		}

		@Override
		public final void onClick(final View view) {
			this.fragment.onClickBack(view);
		}
	}
}
