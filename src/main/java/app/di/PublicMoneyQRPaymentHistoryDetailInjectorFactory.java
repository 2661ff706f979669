/*
 * Checks a PublicMoneyQRPaymentHistoryDetailFragment and returns a new
 * PublicMoneyQRPaymentHistoryDetailFragmentMembersInjector holding both components.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.PublicMoneyQRPaymentHistoryDetailFragment;

public final class PublicMoneyQRPaymentHistoryDetailInjectorFactory implements AndroidInjector.Factory<Object> {
    public final AppComponent2 appComponent;
    public final AppComponent activityModule;

    public PublicMoneyQRPaymentHistoryDetailInjectorFactory(AppComponent2 appComponent, AppComponent activityModule) {
        this.appComponent = appComponent;
        this.activityModule = activityModule;
    }

    /**
     * A null instance or one of another type is rejected before construction. The fragment itself
     * is not handed to the injector, and each call builds a new one.
     */
    @Override
    public final AndroidInjector create(Object instance) {
        // throws on null
        ((PublicMoneyQRPaymentHistoryDetailFragment) instance).getClass();
        return new PublicMoneyQRPaymentHistoryDetailFragmentMembersInjector(this.appComponent, this.activityModule);
    }
}
