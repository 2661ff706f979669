/*
 * Casts the target to PublicMoneyQRPaymentFinishFragment and returns a new
 * PublicMoneyQRPaymentFinishFragmentInjector over both components.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.PublicMoneyQRPaymentFinishFragment;

public final class PublicMoneyQRPaymentFinishFragmentInjectorFactory implements AndroidInjector.Factory {
	public final AppComponent2 appComponent;
	public final AppComponent screenComponent;

	public PublicMoneyQRPaymentFinishFragmentInjectorFactory(AppComponent2 appComponent, AppComponent screenComponent) {
		this.appComponent = appComponent;
		this.screenComponent = screenComponent;
	}

	@Override
	public final AndroidInjector create(Object target) {
		// rejects a null instance
		((PublicMoneyQRPaymentFinishFragment) target).getClass();
		// The injector holds only the two components. Its inject method receives the fragment
		// separately and casts it again before setting the fields.
		return new PublicMoneyQRPaymentFinishFragmentInjector(appComponent, screenComponent);
	}
}
