/*
 * Abstract binding for the balance summary search screen. It holds the search bar, back and clear
 * icons, query text, content area, divider and an included header binding, plus the fragment and
 * search view model variables. The generated subclass implements both setters, and inflate() is
 * the entry point that builds it.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel.BalanceSummarySearchViewModel;
import app.home.callbacks.BalanceSummarySearchFragment;

public abstract class BalanceSummarySearchBinding extends ViewDataBinding {
	public final ConstraintLayout searchBar;

	public final ImageView ivBack;


	public final ImageView ivClear;


	public final IncludedLayoutBinding detailHeader;

	public final AppCompatTextView tvSearch;

	public final ConstraintLayout content;

	public final View divider;


	public BalanceSummarySearchFragment searchFragment;

	public BalanceSummarySearchBinding(final Object bindingComponent, final View root, final ImageView ivBack, final ImageView ivClear, final ConstraintLayout searchBar, final View divider, final IncludedLayoutBinding detailHeader, final ConstraintLayout content, final AppCompatTextView tvSearch) {
		// Reserves six observed field slots for the subclass's LiveData or observable
		// registrations.
		super(bindingComponent, root, 6);
		this.ivBack = ivBack;
		this.ivClear = ivClear;
		this.searchBar = searchBar;
		this.divider = divider;
		this.detailHeader = detailHeader;
		this.content = content;
		this.tvSearch = tvSearch;
	}

	public static BalanceSummarySearchBinding inflate(android.view.LayoutInflater inflater,
			android.view.ViewGroup root, boolean attachToRoot) {
		// DataBindingUtil inflates fragment_balance_summary_search and returns the binding
		// registered for that layout, using the app's default binding component; attachToRoot has
		// its usual LayoutInflater meaning.
		return androidx.databinding.DataBindingUtil.inflate(inflater,
				jp.pellazo.jp_bank.bankbookapp.R.layout.fragment_balance_summary_search, root, attachToRoot,
				androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	public abstract void setSearchFragment(BalanceSummarySearchFragment balanceSummarySearchFragment);

	public abstract void setSearchViewModel(final BalanceSummarySearchViewModel searchViewModel);

	public static final int layoutVersion = 0;

	public BalanceSummarySearchViewModel searchViewModel;
}
