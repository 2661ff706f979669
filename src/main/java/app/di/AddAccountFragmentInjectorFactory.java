/*
 * Checks that the target is an AddAccountFragment, then returns an AddAccountMembersInjector built
 * from both components.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.AddAccountFragment;

public final class AddAccountFragmentInjectorFactory implements AndroidInjector.Factory {
	public final AppComponent2 appComponent;
	public final AppComponent screenComponent;

	public AddAccountFragmentInjectorFactory(AppComponent2 appComponent, AppComponent screenComponent) {
		this.appComponent = appComponent;
		this.screenComponent = screenComponent;
	}

	@Override
	public final AndroidInjector create(Object target) {
		// rejects a null instance
		((AddAccountFragment) target).getClass();
		// The target object itself is not handed to the new injector; only the two components are,
		// and each call makes a fresh injector.
		return new AddAccountMembersInjector(appComponent, screenComponent);
	}
}
