/*
 * Creates a CTRStopUseFinishMembersInjector for a CTRStopUseFinishFragment target, passing along
 * the two components given to the constructor.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.CTRStopUseFinishFragment;

public final class CTRStopUseFinishFragmentInjectorFactory implements AndroidInjector.Factory {
	public final AppComponent2 appComponent;
	public final AppComponent screenComponent;

	public CTRStopUseFinishFragmentInjectorFactory(AppComponent2 appComponent, AppComponent screenComponent) {
		this.appComponent = appComponent;
		this.screenComponent = screenComponent;
	}

	@Override
	public final AndroidInjector create(Object target) {
		// rejects a null instance
		((CTRStopUseFinishFragment) target).getClass();
		// A target that is not a CTRStopUseFinishFragment is rejected by the cast above with
		// ClassCastException, so it never reaches this line.
		return new CTRStopUseFinishMembersInjector(appComponent, screenComponent);
	}
}
