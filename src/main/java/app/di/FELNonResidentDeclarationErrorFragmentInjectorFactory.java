/*
 * Returns a FELNonResidentDeclarationErrorMembersInjector over the two stored components, for a
 * target that casts to FELNonResidentDeclarationErrorFragment.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.FELNonResidentDeclarationErrorFragment;

public final class FELNonResidentDeclarationErrorFragmentInjectorFactory implements AndroidInjector.Factory {
	public final AppComponent2 appComponent;
	public final AppComponent screenComponent;

	public FELNonResidentDeclarationErrorFragmentInjectorFactory(AppComponent2 appComponent, AppComponent screenComponent) {
		this.appComponent = appComponent;
		this.screenComponent = screenComponent;
	}

	@Override
	public final AndroidInjector create(Object target) {
		// rejects a null instance
		((FELNonResidentDeclarationErrorFragment) target).getClass();
		// The cast result is discarded, so create uses the target only for the type and null
		// check. Each call returns a new injector.
		return new FELNonResidentDeclarationErrorMembersInjector(appComponent, screenComponent);
	}
}
