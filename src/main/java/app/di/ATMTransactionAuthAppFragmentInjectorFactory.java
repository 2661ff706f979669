/*
 * Builds an ATMTransactionAuthAppMembersInjector for an ATMTransactionAuthAppFragment, after
 * checking only the target's type and nullness.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.ATMTransactionAuthAppFragment;

public final class ATMTransactionAuthAppFragmentInjectorFactory implements AndroidInjector.Factory {
	public final AppComponent2 appComponent;

	public ATMTransactionAuthAppFragmentInjectorFactory(AppComponent2 appComponent, AppComponent screenComponent) {
		// The created injector takes only appComponent, so the screenComponent argument is not
		// stored.
		this.appComponent = appComponent;
	}

	@Override
	public final AndroidInjector create(Object target) {
		// rejects a null instance
		((ATMTransactionAuthAppFragment) target).getClass();
		return new ATMTransactionAuthAppMembersInjector(appComponent);
	}
}
