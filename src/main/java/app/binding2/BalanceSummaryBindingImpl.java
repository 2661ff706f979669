/*
 * Binds the balance summary layout to an account view model, a balance summary view model and the
 * owning fragment. Each setter stores its value, marks a dirty bit under the lock and requests a
 * rebind. executeBindings() then takes and clears the bits, reads LiveData for the masked account
 * number and the ready flag, points four lazily created click listeners at the fragment, and
 * pushes the results into views. LiveData changes come back through onFieldChange(), which marks
 * that field's bit so the next pass refreshes only the dependent views. The included detail header
 * is invalidated, given the lifecycle owner and executed together with this binding.
 */
package app.binding2;

import adapters.BindingAdapters;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;

import debounce.ClickDebouncer;
import app.download.AccountSelectionDialog;
import handler.ViewHandler;
import handler.ViewHandlerHolder;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.BalanceSummaryFragment;
import jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel.BalanceSummaryViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.custom.AccountViewModel;
import app.home.callbacks.ViewHandlerActionCallback;
import app.home.callbacks.BalanceSummarySearchFragment;

/**
 * Binding for the balance summary screen. Dirty bits: 1, 2 and 4 are observed fields 0, 1 and 2
 * (see onFieldChange()); 8 accountViewModel, 16 summaryFragment, 32 viewModel, 64 full rebind.
 */
public final class BalanceSummaryBindingImpl extends BalanceSummaryFragmentBinding2 {

	/**
	 * Declares one include, layout_detail_header, placed inside the view at index 1 and bound at
	 * index 7 of the 14-slot view array.
	 */
	public static final ViewDataBinding.IncludedLayouts includedLayouts;


	/**
	 * Views found only by id, at indices 8 to 13; they get slots in the array but no binding code.
	 */
	public static final SparseIntArray idIndexMap;

	public SearchClickListener searchListener;

	public SwitchAccountClickListener switchAccountListener;
	/**
	 * Starts at -1 (every bit set), but the constructor's invalidateAll() overwrites it with 64.
	 */
	public long dirtyFlags = -1;

	public BalanceSummaryBindingImpl(final View root, final DataBindingComponent component) {
		// Walks the view tree once into a 14-slot array, using the include table and id map to
		// decide each view's slot.
		this(root, component, ViewDataBinding.mapBindings(component, root, 14, includedLayouts, idIndexMap));
	}

	private BalanceSummaryBindingImpl(final View root, final DataBindingComponent component, final Object[] bindings) {
		super(component, root, (AppBarLayout) bindings[1], (ImageView) bindings[5], (ImageView) bindings[6], (ImageView) bindings[9], (CoordinatorLayout) bindings[0], (BalanceSummaryBinding) bindings[7], (ImageView) bindings[10], (ConstraintLayout) bindings[3], (ImageView) bindings[2], (TextView) bindings[4]);
		// Tags the root so that a lookup of this view returns this binding; the setTag(null) calls
		// clear the layout tags that mapBindings used to find each view.
		root.setTag(R.id.dataBinding, this);
		this.appBar.setTag(null);
		this.ivMenu.setTag(null);
		this.ivSearch.setTag(null);
		this.coordinatorLayout.setTag(null);
		// Registers the included header as a child binding so its pending state and rebinds follow
		// this one.
		if (this.detailHeader != null) {
			setContainedBinding(this.detailHeader);
		}
		this.cardLayout.setTag(null);
		this.ivAccount.setTag(null);
		this.tvBalance.setTag(null);
		// Forces a full first bind: bit 64 is part of all three masks in executeBindings().
		invalidateAll();
	}

	@Override
	public final void setAccountViewModel(AccountViewModel accountViewModel) {
		this.accountViewModel = accountViewModel;
		// The bit is set under the same lock that executeBindings() uses to read and clear the
		// flags, so a change made during a bind is kept for the next pass.
		synchronized(this) {
			this.dirtyFlags |= 8;
		}
		notifyPropertyChanged(1);
		super.requestRebind();
	}

	@Override
	public final void setSummaryFragment(BalanceSummaryFragment summaryFragment) {
		this.summaryFragment = summaryFragment;
		synchronized(this) {
			this.dirtyFlags |= 16;
		}
		notifyPropertyChanged(2);
		super.requestRebind();
	}

	@Override
	public final void setBalanceSummaryViewModel(BalanceSummaryViewModel balanceSummaryViewModel) {
		this.viewModel = balanceSummaryViewModel;
		synchronized(this) {
			this.dirtyFlags |= 32;
		}
		notifyPropertyChanged(4);
		super.requestRebind();
	}

	@Override
	public final void executeBindings() {
		int i;
		String str2;
		long j3;
		synchronized(this) {
			// Snapshot and clear in one locked step: any setter or field change after this point
			// sets fresh bits and schedules another pass.
			j3 = dirtyFlags;
			dirtyFlags = 0;
		}
		AccountViewModel accountViewModel1 = this.accountViewModel;
		BalanceSummaryFragment balanceSummaryFragment = this.summaryFragment;
		BalanceSummaryViewModel balanceSummaryViewModel = this.viewModel;
		// 74 = 64 + 8 + 2: the account number is read again on a full rebind, on a new
		// accountViewModel, or on a change to its maskedAccountNumber LiveData.
		if ((74 & j3) != 0) {
			androidx.lifecycle.MutableLiveData<String> liveData2;
			if (accountViewModel1 != null) {
				liveData2 = accountViewModel1.maskedAccountNumber;
			} else {
				liveData2 = null;
			}
			// Registered as observed field 1, which onFieldChange() turns into dirty bit 2. With no
			// accountViewModel the text is set to null.
			updateLiveDataRegistration(1, liveData2);
			str2 = liveData2 != null ? liveData2.getValue() : null;
		} else {
			str2 = null;
		}
		FragmentClickListener fragmentClickListener;
		MenuClickListener menuClickListener;
		SwitchAccountClickListener switchAccountClickListener;
		SearchClickListener searchClickListener;
		// 80 = 64 + 16. Each listener is created once and reused, with only its fragment field
		// pointed at the current fragment. With no fragment all four stay null, which clears the
		// views' listeners below.
		if ((80 & j3) != 0 && balanceSummaryFragment != null) {
			if (this.refreshListener == null) {
				this.refreshListener = new FragmentClickListener();
			}
			fragmentClickListener = this.refreshListener;
			fragmentClickListener.fragment = balanceSummaryFragment;
			if (this.menuListener == null) {
				this.menuListener = new MenuClickListener();
			}
			menuClickListener = this.menuListener;
			menuClickListener.menuFragment = balanceSummaryFragment;
			if (this.switchAccountListener == null) {
				this.switchAccountListener = new SwitchAccountClickListener();
			}
			switchAccountClickListener = this.switchAccountListener;
			switchAccountClickListener.switchFragment = balanceSummaryFragment;
			if (this.searchListener == null) {
				this.searchListener = new SearchClickListener();
			}
			searchClickListener = this.searchListener;
			searchClickListener.searchFragment = balanceSummaryFragment;
		} else {
			fragmentClickListener = null;
			searchClickListener = null;
			menuClickListener = null;
			switchAccountClickListener = null;
		}
		// Default is VISIBLE; it changes only inside the 97 branch and is applied only in the
		// matching branch below.
		i = View.VISIBLE;
		// 97 = 64 + 32 + 1: full rebind, a new viewModel, or a change in its isReady() LiveData. A
		// null viewModel or a null value unboxes to false, so the app bar becomes GONE in those
		// cases too.
		if ((97 & j3) != 0) {
			androidx.lifecycle.MutableLiveData<Boolean> liveData;
			if (balanceSummaryViewModel != null) {
				liveData = balanceSummaryViewModel.isReady();
			} else {
				liveData = null;
			}
			// Registered as observed field 0, so a change to isReady() sets dirty bit 1 through
			// onFieldChange().
			updateLiveDataRegistration(0, liveData);
			boolean z2 = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
			if ((97 & j3) != 0) {
				if (z2) {
					j3 |= 256;
				}
				 else {
					j3 |= 128;
				}
			}
			// The app bar shows only when z2 is true.
			if (!z2) {
				i = View.GONE;
			}
		}
		if ((97 & j3) != 0) {
			this.appBar.setVisibility(i);
		}
		// The ivMenu click goes to the fragment's onDebouncedClick, the card to the account switch
		// dialog, ivSearch to the search fragment and ivAccount to the menu.
		if ((80 & j3) != 0) {
			this.ivMenu.setOnClickListener(fragmentClickListener);
			this.ivSearch.setOnClickListener(searchClickListener);
			this.cardLayout.setOnClickListener(switchAccountClickListener);
			this.ivAccount.setOnClickListener(menuClickListener);
		}
		if ((j3 & 74) != 0) {
			BindingAdapters.setText(this.tvBalance, str2);
		}
		// Runs the included header's pending bindings on every pass, even when none of this
		// binding's own bits were set.
		executeBindingsOn(this.detailHeader);
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			if (this.dirtyFlags != 0) {
				return true;
			}
		}
		if (this.detailHeader.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
			// Assigns rather than ORs: bit 64 alone already selects every branch in
			// executeBindings().
			this.dirtyFlags = 64;
		}
		this.detailHeader.invalidateAll();
		super.requestRebind();
	}

	@Override
	public final boolean onFieldChange(int i, Object obj, int i2) {
		boolean z = false;
		if (i != 0) {
			if (i != 1) {
				if (i != 2) {
					return false;
				}
				if (i2 == 0) {
					synchronized(this) {
						this.dirtyFlags |= 4;
						z = true;
					}
				}
				return z;
			}
			if (i2 == 0) {
				synchronized(this) {
					this.dirtyFlags |= 2;
					z = true;
				}
			}
			return z;
		}
		if (i2 == 0) {
			synchronized(this) {
				this.dirtyFlags |= 1;
				z = true;
			}
		}
		return z;
	}

	@Override
	public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		// The header gets the same owner so its own LiveData observers follow this lifecycle.
		super.setLifecycleOwner(lifecycleOwner);
		this.detailHeader.setLifecycleOwner(lifecycleOwner);
	}

	static {
		includedLayouts = new ViewDataBinding.IncludedLayouts(14);
		includedLayouts.setIncludes( 1, new String[]{"layout_detail_header"},
			new int[]{7},
			new int[]{R.layout.layout_detail_header});
		idIndexMap = new SparseIntArray();
		idIndexMap.put(R.id.toolbar, 8);
		idIndexMap.put(R.id.card_layout, 9);
		idIndexMap.put(R.id.iv_switch_account, 10);
		idIndexMap.put(R.id.view_pager, 11);
		idIndexMap.put(R.id.search_view, 12);
		idIndexMap.put(R.id.loading_dots, 13);
	}

	@Override
	public final boolean setVariable(int i, Object obj) {
		boolean z;
		if (1 == i) {
			setAccountViewModel((AccountViewModel)  obj);
			z = true;
		} else if (2 == i) {
			setSummaryFragment((BalanceSummaryFragment)  obj);
			z = true;
		} else if (4 == i) {
			setBalanceSummaryViewModel((BalanceSummaryViewModel)  obj);
			z = true;
		} else {
			z = false;
		}
		return z;
	}

	/**
	 * Click listener set on ivMenu; created on the first bind with a fragment and retargeted on
	 * later ones.
	 */
	public FragmentClickListener refreshListener;

	/**
	 * Click listener set on ivAccount.
	 */
	public MenuClickListener menuListener;

	/**
	 * Forwards each click unchanged to the fragment's onDebouncedClick().
	 */
	public static final class FragmentClickListener implements View.OnClickListener {
		public BalanceSummaryFragment fragment;

		@Override
		public final void onClick(View view) {
			fragment.onDebouncedClick(view);
		}
	}

	/**
	 * Logs an analytics event, then sets the static fromMenu flag to true before asking the shared
	 * static ViewHandler to open the menu.
	 */
	public static final class MenuClickListener implements View.OnClickListener {
		public BalanceSummaryFragment menuFragment;

		@Override
		public final void onClick(View view) {
			BalanceSummaryFragment fragment = this.menuFragment;
			fragment.getAnalyticsHelper().logEvent("BalanceSummaryFragment", "menu_iv");
			ViewHandlerHolder.fromMenu = true;
			ViewHandler viewHandler = ViewHandlerHolder.viewHandler;
			viewHandler.openMenu();
		}
	}

	/**
	 * Set on cardLayout. It shares ClickDebouncer.lastClickTime with any other code that writes
	 * it, so a recent click elsewhere can also suppress this one.
	 */
	public static final class SwitchAccountClickListener implements View.OnClickListener {
		public BalanceSummaryFragment switchFragment;

		@Override
		public final void onClick(View view) {
			Fragment fragment = this.switchFragment;
			boolean throttled;
			// Ignores clicks that follow the previous one within 500 ms.
			if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
				// Only accepted clicks move the timestamp, so a burst of dropped clicks does not
				// extend the wait. Example: last click 1000 ms, now 1300 ms: dropped, stays 1000;
				// now 1600 ms: accepted, becomes 1600.
				ClickDebouncer.lastClickTime = System.currentTimeMillis();
				throttled = false;
			} else {
				throttled = true;
			}
			if (!throttled) {
				// Clears the static fromMenu flag and shows progress, then shows the account
				// selection dialog on the parent fragment manager, tagged with its class name.
				ViewHandlerHolder.fromMenu = false;
				ViewHandler viewHandler = ViewHandlerHolder.viewHandler;
				viewHandler.showProgress();
				AccountSelectionDialog dialog = new AccountSelectionDialog(new ViewHandlerActionCallback());
				FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
				dialog.show(parentFragmentManager, AccountSelectionDialog.class.getSimpleName());
			}
		}
	}

	/**
	 * Set on ivSearch.
	 */
	public static final class SearchClickListener implements View.OnClickListener {
		public BalanceSummaryFragment searchFragment;

		@Override
		public final void onClick(View view) {
			BalanceSummaryFragment summaryFragment = this.searchFragment;
			summaryFragment.getAnalyticsHelper().logEvent("BalanceSummaryFragment", "btn_search");
			FragmentManager childFragmentManager = summaryFragment.getChildFragmentManager();
			androidx.fragment.app.FragmentTransaction transaction = childFragmentManager.beginTransaction();
			// Adds a new search fragment into the search_view container with isSearchClicked set
			// to true. It is added on top rather than replacing anything and is put on the back
			// stack, so the back key pops it.
			Fragment fragment = new BalanceSummarySearchFragment();
			Bundle bundle = new Bundle();
			bundle.putBoolean("isSearchClicked", true);
			fragment.setArguments(bundle);
			transaction.add(R.id.search_view, fragment, null);
			transaction.addToBackStack(null);
			transaction.commit();
		}
	}
}
