/*
 * Wires the click handlers of a remittance history screen's header image, back button and two tab
 * radio buttons to its fragment. No fields are observable; the only binding input is the fragment,
 * which setFragment stores. executeBindings copies that fragment into four listener objects, which
 * are created on first use and reused on later passes. Two listeners switch the view pager page
 * and set the view model's first-tab flag to match. The other two forward to the fragment's logo
 * and back handlers.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitHistoryListFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitHistoryListViewModel;

public final class RemitHistoryListBinding3 extends RemitHistoryListBinding2 {

	/**
	 * Views located by layout id rather than by tag, each with its slot in the 13-slot binding
	 * array; slots 6 and 12 go to the superclass as the body layout and the view pager.
	 */
	public static final SparseIntArray sViewsWithIds;


	public final ImageView backButton;
	/**
	 * Bit 1 marks a new fragment and bit 4 a full invalidate; executeBindings acts when either is
	 * set (mask 5).
	 */
	public long mDirtyFlags;
	/**
	 * The listener fields are kept across passes, so later passes only change which fragment they
	 * point to.
	 */
	public RemitHistoryListBinding3.SentTabClickListener tabZeroListener;

	public RemitHistoryListBinding3.BackClickListener backListener;

	public RemitHistoryListBinding3.FragmentClickListener itemClickListener;

	public RemitHistoryListBinding3.ReceivedTabClickListener tabOneListener;

	public RemitHistoryListBinding3(
			@NonNull View root,
			@Nullable DataBindingComponent dataBindingComponent
	) {
		this(root, dataBindingComponent, ViewDataBinding.mapBindings(
				dataBindingComponent, root, 13, null, sViewsWithIds
		));
	}

	private RemitHistoryListBinding3(
			View root,
			DataBindingComponent dataBindingComponent,
			Object[] etc2
	) {
		super(
				dataBindingComponent, root,
				(ConstraintLayout) etc2[6],
				(ImageView) etc2[2],
				(RadioButton) etc2[3],
				(RadioButton) etc2[4],
				(ViewPager2) etc2[12]
		);
		// Starts with every bit set until invalidateAll below narrows it to bit 4 and schedules
		// the first pass.
		mDirtyFlags =  -1L;
		mLogoImage.setTag(null);
		((LinearLayout) etc2[0]).setTag(null);
		backButton = (ImageView) etc2[1];
		backButton.setTag(null);
		mHistoryRadio.setTag(null);
		mTabRadio.setTag(null);
		View view=root;
		view.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
		// Nothing here is registered as observable, so a field change never requests a rebind.
		return false;
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags = 0L;
		RemitHistoryListFragment currFragment = null;
		RemitHistoryListBinding3.SentTabClickListener tabZeroListenerA = null;
		RemitHistoryListBinding3.FragmentClickListener itemClickListenerA = null;
		RemitHistoryListBinding3.ReceivedTabClickListener tabOneListenerA = null;
		RemitHistoryListBinding3.BackClickListener backListenerA =null;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0L;
		}

		currFragment = mFragment;
		// Listeners are prepared only when a fragment is present. With a null fragment the locals
		// stay null, and the block below clears all four click listeners. Example:
		// setFragment(null) sets bit 1, and 1 & 5 is non-zero, so each view gets
		// setOnClickListener(null).
		if ((dirtyFlags  & 5L) != 0 && currFragment!=null) {

			if (tabZeroListener == null) {
				tabZeroListener = new RemitHistoryListBinding3.SentTabClickListener();
			}
			tabZeroListenerA = tabZeroListener;
			tabZeroListenerA.fragment = currFragment;

			if (backListener ==null) {
				backListener = new RemitHistoryListBinding3.BackClickListener();
			}
			backListenerA=backListener;
			backListenerA.fragment=currFragment;

			if (itemClickListener ==null) {
				itemClickListener = new RemitHistoryListBinding3.FragmentClickListener();
			}
			itemClickListenerA=itemClickListener;
			itemClickListenerA.fragment=currFragment;

			if (tabOneListener ==null) {
				tabOneListener = new RemitHistoryListBinding3.ReceivedTabClickListener();
			}
			tabOneListenerA=tabOneListener;
			tabOneListenerA.fragment=currFragment;

		}

		if ((dirtyFlags & 5L) != 0) {

			// Pairing: the logo image calls onClickLogo, the back button calls onClickBack,
			// mHistoryRadio selects page 0 and mTabRadio selects page 1.
			mLogoImage.setOnClickListener(itemClickListenerA);

			backButton.setOnClickListener(backListenerA);

			mHistoryRadio.setOnClickListener(tabZeroListenerA);

			mTabRadio.setOnClickListener(tabOneListenerA);
		}

	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) return true;
		}
		return false;
	}

	@Override
	public final boolean setVariable(int variableId, Object object) {
		if (2 == variableId) {
			setFragment((RemitHistoryListFragment) object);
		}   else if (4 == variableId) {
		// the view model is accepted but not bound by this layout
		RemitHistoryListViewModel viewModel = (RemitHistoryListViewModel) object;
	} else return false;
		// Reached only for ids 2 and 4; every other id has already returned false.
		return true;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Bit 4 alone is enough because the mask in executeBindings is 5.
			mDirtyFlags = 4;
		}
		requestRebind();
	}


	@Override
	public final void setFragment(@Nullable RemitHistoryListFragment fragment) {
		// Bit 1 makes the next pass point the listeners at this fragment, or clear them if it is
		// null.
		this.mFragment = fragment;
		synchronized (this) {
			mDirtyFlags |= 1L;
		}
		notifyPropertyChanged(2);
		super.requestRebind();
	}

	@Override
	public final void refresh() {}

	public static final class BackClickListener implements View.OnClickListener {
		protected RemitHistoryListFragment fragment;

		public RemitHistoryListFragment getFragment() {
				return fragment;
		}

		@Override
		public final void onClick(View view) {
			RemitHistoryListFragment currFragment=fragment;
			// The fragment is read at click time. A listener is attached only while it holds a
			// non-null fragment.
			currFragment.onClickBack(view);
		}
	}

	public static final class FragmentClickListener implements View.OnClickListener {
		protected RemitHistoryListFragment fragment;

		public RemitHistoryListFragment getFragment() {
				return fragment;
		}

		@Override
		public final void onClick(View view) {
			RemitHistoryListFragment currFragment=fragment;
			currFragment.onClickLogo(view);
		}
	}

	public static final class ReceivedTabClickListener implements View.OnClickListener {
		protected RemitHistoryListFragment fragment;

		public RemitHistoryListFragment getFragment() {
				return fragment;
		}

		@Override
		public final void onClick(View view) {
			RemitHistoryListFragment currFragment=fragment;
			// Selects the second pager page and sets the first-tab flag to false, so the pager and
			// the view model stay in step.
			currFragment.mViewPager.setCurrentItem(1);
			currFragment.mViewModel.isFirstTabSelected.setValue(Boolean.FALSE);
		}
	}

	public static final class SentTabClickListener implements View.OnClickListener {
		protected RemitHistoryListFragment fragment;

		public RemitHistoryListFragment getFragment() {
				return fragment;
		}

		@Override
		public final void onClick(View view) {
			RemitHistoryListFragment currFragment=fragment;
			// Mirrors the received tab: page 0 is selected and the first-tab flag is set to true.
			currFragment.mViewPager.setCurrentItem(0);
			currFragment.mViewModel.isFirstTabSelected.setValue(Boolean.TRUE);
		}
	}

	static{
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.layout_title, 5);
		sViewsWithIds.put(R.id.body, 6);
		sViewsWithIds.put(R.id.lbl_history_des_text, 7);
		sViewsWithIds.put(R.id.divider_top_remit_history, 8);
		sViewsWithIds.put(R.id.lbl_history_des_tab_select, 9);
		sViewsWithIds.put(R.id.lbl_history_tab_select_line, 10);
		sViewsWithIds.put(R.id.view, 11);
		sViewsWithIds.put(R.id.view_pager, 12);
	}
}
