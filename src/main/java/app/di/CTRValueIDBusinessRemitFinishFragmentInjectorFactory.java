/*
 * Returns a CTRValueIDBusinessRemitFinishMembersInjector built from both stored components, after
 * casting the target to CTRValueIDBusinessRemitFinishFragment.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRValueIDBusinessRemitFinishFragment;

public final class CTRValueIDBusinessRemitFinishFragmentInjectorFactory implements AndroidInjector.Factory {
	public final AppComponent2 appComponent;
	public final AppComponent screenComponent;

	public CTRValueIDBusinessRemitFinishFragmentInjectorFactory(AppComponent2 appComponent, AppComponent screenComponent) {
		this.appComponent = appComponent;
		this.screenComponent = screenComponent;
	}

	@Override
	public final AndroidInjector create(Object target) {
		// rejects a null instance
		((CTRValueIDBusinessRemitFinishFragment) target).getClass();
		// A new injector is made on each create call, and both components are passed exactly as
		// stored, with no null checks.
		return new CTRValueIDBusinessRemitFinishMembersInjector(appComponent, screenComponent);
	}
}
