/*
 * Produces an MPPPageTransferReceptionMembersInjector holding both components, for any target that
 * passes the cast to MPPPageTransferReceptionFragment.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.MPPPageTransferReceptionFragment;

public final class MPPPageTransferReceptionFragmentInjectorFactory implements AndroidInjector.Factory {
	public final AppComponent2 appComponent;
	public final AppComponent screenComponent;

	public MPPPageTransferReceptionFragmentInjectorFactory(AppComponent2 appComponent, AppComponent screenComponent) {
		this.appComponent = appComponent;
		this.screenComponent = screenComponent;
	}

	@Override
	public final AndroidInjector create(Object target) {
		// rejects a null instance
		((MPPPageTransferReceptionFragment) target).getClass();
		// This line is reached only for a non-null MPPPageTransferReceptionFragment or subclass,
		// and it returns a new injector each time.
		return new MPPPageTransferReceptionMembersInjector(appComponent, screenComponent);
	}
}
