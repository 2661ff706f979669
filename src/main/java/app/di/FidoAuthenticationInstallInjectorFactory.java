/*
 * Checks a FidoAuthenticationInstallFragment and builds its members injector from the
 * application-level component alone.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.fido.ui.FidoAuthenticationInstallFragment;

public final class FidoAuthenticationInstallInjectorFactory implements AndroidInjector.Factory<Object> {
    public final AppComponent2 appComponent;

    /**
     * The AppComponent argument is not stored.
     */
    public FidoAuthenticationInstallInjectorFactory(AppComponent2 appComponent2, AppComponent activityModule) {
        this.appComponent = appComponent2;
    }

    /**
     * A wrong type fails at the cast with ClassCastException. The raw cast adapts the injector to
     * the AndroidInjector<Object> return type.
     */
    @Override
    public final AndroidInjector<Object> create(Object instance) {
        // throws on null
        ((FidoAuthenticationInstallFragment) instance).getClass();
        return (AndroidInjector) new FidoAuthenticationInstallFragmentMembersInjector(this.appComponent);
    }
}
