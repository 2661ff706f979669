/*
 * Abstract base for the balance summary binding: it holds the ten views handed over by the
 * generated subclass, the included detail header binding and three bound variables. The subclass
 * supplies the three setters, which store the value in these fields and schedule a rebind.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import jp.pellazo.jp_bank.dc.bankingapp.home.ui.BalanceSummaryFragment;
import jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel.BalanceSummaryViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.custom.AccountViewModel;

public abstract class BalanceSummaryFragmentBinding2 extends ViewDataBinding {

	public static final int layoutVersion = 0;

	/**
	 * Only the account view model has a getter; summaryFragment and viewModel are public and read
	 * directly by the subclass.
	 */
	protected AccountViewModel accountViewModel;

	public AccountViewModel getAccountViewModel() {
		return accountViewModel;
	}

	public BalanceSummaryFragment summaryFragment;

	public BalanceSummaryViewModel viewModel;


	public final AppBarLayout appBar;


	public final ImageView ivMenu;


	public final ImageView ivSearch;


	public final ImageView ivSwitchAccount;


	public final CoordinatorLayout coordinatorLayout;


	/**
	 * Binding of the included header layout; the subclass executes, invalidates and passes the
	 * lifecycle owner to it together with this binding.
	 */
	public final BalanceSummaryBinding detailHeader;


	public final ImageView ivRefresh;


	public final ConstraintLayout cardLayout;


	public final ImageView ivAccount;


	public final TextView tvBalance;

	/**
	 * Each view arrives already cast from the subclass's mapped array. The fields are final, so
	 * the views are fixed for the binding's lifetime.
	 */
	public BalanceSummaryFragmentBinding2(final Object bindingComponent, final View root, final AppBarLayout appBar, final ImageView ivMenu, final ImageView ivSearch, final ImageView ivSwitchAccount, final CoordinatorLayout coordinatorLayout, final BalanceSummaryBinding detailHeader, final ImageView ivRefresh, final ConstraintLayout cardLayout, final ImageView ivAccount, final TextView tvBalance) {
		// 3 matches the three observed field ids, 0 to 2, that the subclass handles in onFieldChange().
		super(bindingComponent, root, 3);
		this.appBar = appBar;
		this.ivMenu = ivMenu;
		this.ivSearch = ivSearch;
		this.ivSwitchAccount = ivSwitchAccount;
		this.coordinatorLayout = coordinatorLayout;
		this.detailHeader = detailHeader;
		this.ivRefresh = ivRefresh;
		this.cardLayout = cardLayout;
		this.ivAccount = ivAccount;
		this.tvBalance = tvBalance;
	}

	public abstract void setAccountViewModel(final AccountViewModel accountViewModel);

	public abstract void setSummaryFragment(final BalanceSummaryFragment summaryFragment);

	public abstract void setBalanceSummaryViewModel(final BalanceSummaryViewModel balanceSummaryViewModel);
}
