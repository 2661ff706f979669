/*
 * Built by UGEPaymentConfirmFactoryProvider. Checks a UGEPaymentConfirmFragment and returns a new
 * UGEPaymentConfirmFragmentMembersInjector carrying both components.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.UGEPaymentConfirmFragment;

public final class UGEPaymentConfirmInjectorFactory implements AndroidInjector.Factory<Object> {
    public final AppComponent2 appComponent;
    public final AppComponent activityModule;

    public UGEPaymentConfirmInjectorFactory(AppComponent2 appComponent, AppComponent activityModule) {
        this.appComponent = appComponent;
        this.activityModule = activityModule;
    }

    /**
     * A wrong type fails with ClassCastException. Each call constructs a fresh injector.
     */
    @Override
    public final AndroidInjector create(Object instance) {
        // throws on null
        ((UGEPaymentConfirmFragment) instance).getClass();
        return new UGEPaymentConfirmFragmentMembersInjector(this.appComponent, this.activityModule);
    }
}
