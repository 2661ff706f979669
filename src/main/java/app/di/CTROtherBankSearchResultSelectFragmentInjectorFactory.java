/*
 * Returns a CTROtherBankSearchResultSelectMembersInjector built from appComponent and
 * screenComponent, once the target passes a cast to CTROtherBankSearchResultSelectFragment.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTROtherBankSearchResultSelectFragment;

public final class CTROtherBankSearchResultSelectFragmentInjectorFactory implements AndroidInjector.Factory {
	public final AppComponent2 appComponent;
	public final AppComponent screenComponent;

	public CTROtherBankSearchResultSelectFragmentInjectorFactory(AppComponent2 appComponent, AppComponent screenComponent) {
		this.appComponent = appComponent;
		this.screenComponent = screenComponent;
	}

	@Override
	public final AndroidInjector create(Object target) {
		// rejects a null instance
		((CTROtherBankSearchResultSelectFragment) target).getClass();
		// Each create call yields a new injector. Only the two components go into it; the target
		// object is not stored.
		return new CTROtherBankSearchResultSelectMembersInjector(appComponent, screenComponent);
	}
}
