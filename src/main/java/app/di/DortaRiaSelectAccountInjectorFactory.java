/*
 * Checks a DortaRiaSelectAccountFragment and returns a new DortaRiaSelectAccountMembersInjector.
 * That injector's inject method then uses both components passed along here.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.dortaria.ui.DortaRiaSelectAccountFragment;

public final class DortaRiaSelectAccountInjectorFactory implements AndroidInjector.Factory<Object> {
    public final AppComponent2 appComponent;
    public final AppComponent activityModule;

    public DortaRiaSelectAccountInjectorFactory(AppComponent2 appComponent, AppComponent activityModule) {
        this.appComponent = appComponent;
        this.activityModule = activityModule;
    }

    /**
     * A null or wrongly typed instance fails before the injector is created; each call yields a
     * new injector.
     */
    @Override
    public final AndroidInjector<Object> create(Object instance) {
        // throws on null
        ((DortaRiaSelectAccountFragment) instance).getClass();
        return new DortaRiaSelectAccountMembersInjector(this.appComponent, this.activityModule);
    }
}
