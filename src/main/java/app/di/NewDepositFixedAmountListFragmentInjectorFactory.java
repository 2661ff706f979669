/*
 * Casts the target to NewDepositFixedAmountListFragment and returns a
 * NewDepositFixedAmountListMembersInjector built from both stored components.
 */
package app.di;

import dagger.android.AndroidInjector;
import mortgage.callbacks.NewDepositFixedAmountListFragment;

public final class NewDepositFixedAmountListFragmentInjectorFactory implements AndroidInjector.Factory {
	public final AppComponent2 appComponent;
	public final AppComponent screenComponent;

	public NewDepositFixedAmountListFragmentInjectorFactory(AppComponent2 appComponent, AppComponent screenComponent) {
		this.appComponent = appComponent;
		this.screenComponent = screenComponent;
	}

	@Override
	public final AndroidInjector create(Object target) {
		// rejects a null instance
		((NewDepositFixedAmountListFragment) target).getClass();
		// A fresh injector is made on each create call. The target is checked but not passed in.
		return new NewDepositFixedAmountListMembersInjector(appComponent, screenComponent);
	}
}
