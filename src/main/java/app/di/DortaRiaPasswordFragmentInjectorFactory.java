/*
 * Casts the target to DortaRiaPasswordFragment and returns a new DortaRiaPasswordFragmentInjector
 * holding both components; that injector's inject method then fills the fragment's fields.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.dortaria.ui.DortaRiaPasswordFragment;

public final class DortaRiaPasswordFragmentInjectorFactory implements AndroidInjector.Factory {
	public final AppComponent2 appComponent;
	public final AppComponent screenComponent;

	public DortaRiaPasswordFragmentInjectorFactory(AppComponent2 appComponent, AppComponent screenComponent) {
		this.appComponent = appComponent;
		this.screenComponent = screenComponent;
	}

	@Override
	public final AndroidInjector create(Object target) {
		// rejects a null instance
		((DortaRiaPasswordFragment) target).getClass();
		// The injector keeps no reference to the target. Its inject method takes the fragment as
		// an argument and casts it again.
		return new DortaRiaPasswordFragmentInjector(appComponent, screenComponent);
	}
}
