/*
 * Returns a TPPPaperlessTransferFromChangeMembersInjector holding both components, for a target
 * that casts to TPPPaperlessTransferFromChangeFragment.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPPPaperlessTransferFromChangeFragment;

public final class TPPPaperlessTransferFromChangeFragmentInjectorFactory implements AndroidInjector.Factory {
	public final AppComponent2 appComponent;
	public final AppComponent screenComponent;

	public TPPPaperlessTransferFromChangeFragmentInjectorFactory(AppComponent2 appComponent, AppComponent screenComponent) {
		this.appComponent = appComponent;
		this.screenComponent = screenComponent;
	}

	@Override
	public final AndroidInjector create(Object target) {
		// rejects a null instance
		((TPPPaperlessTransferFromChangeFragment) target).getClass();
		// Each create call makes one new injector. The target is checked for type and null but is
		// not stored.
		return new TPPPaperlessTransferFromChangeMembersInjector(appComponent, screenComponent);
	}
}
