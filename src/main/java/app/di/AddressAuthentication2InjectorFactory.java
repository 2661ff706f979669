/*
 * Checks that the instance is a non-null AddressAuthentication2Fragment. It then hands both
 * components to a new AddressAuthentication2FragmentMembersInjector.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.ui.AddressAuthentication2Fragment;

public final class AddressAuthentication2InjectorFactory implements AndroidInjector.Factory<Object> {
    public final AppComponent2 appComponent;
    public final AppComponent activityModule;

    public AddressAuthentication2InjectorFactory(AppComponent2 appComponent, AppComponent activityModule) {
        this.appComponent = appComponent;
        this.activityModule = activityModule;
    }

    /**
     * The instance is used only for this check and is not passed to the injector. The cast throws
     * ClassCastException for a different fragment type.
     */
    @Override
    public final AndroidInjector create(Object instance) {
        // throws on null
        ((AddressAuthentication2Fragment) instance).getClass();
        return new AddressAuthentication2FragmentMembersInjector(this.appComponent, this.activityModule);
    }
}
