/*
 * Produces a CTRHistoryDetailMembersInjector for a CTRHistoryDetailFragment target, holding the
 * two components this factory was built with.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRHistoryDetailFragment;

public final class CTRHistoryDetailFragmentInjectorFactory implements AndroidInjector.Factory {
	public final AppComponent2 appComponent;
	public final AppComponent screenComponent;

	public CTRHistoryDetailFragmentInjectorFactory(AppComponent2 appComponent, AppComponent screenComponent) {
		this.appComponent = appComponent;
		this.screenComponent = screenComponent;
	}

	@Override
	public final AndroidInjector create(Object target) {
		// rejects a null instance
		((CTRHistoryDetailFragment) target).getClass();
		// A target of any other class throws ClassCastException in the cast above, so no injector
		// is made for it.
		return new CTRHistoryDetailMembersInjector(appComponent, screenComponent);
	}
}
