/*
 * Injects a RegisterFragment with a RegisterViewModelFactory over the module's
 * viewModelProviders(), plus two provider values from the other component: appPreferences and
 * accountProvider.
 */
package app.di;

import app.factory.RegisterViewModelFactory;
import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.register.ui.RegisterFragment;

public final class RegisterFragmentInjector implements AndroidInjector<RegisterFragment> {
    public final AppComponent2 component;
    public final AppComponent module;

    public RegisterFragmentInjector(AppComponent2 appComponent2, AppComponent appComponent) {
        this.component = appComponent2;
        this.module = appComponent;
    }

    @Override
    public final void inject(RegisterFragment registerFragment) {
        registerFragment.viewModelFactory = new RegisterViewModelFactory(this.module.viewModelProviders());
        registerFragment.firebaseAnalyticsHelper = this.component.appPreferences.get();
        // This is the only injector in this document that reads accountProvider; its value goes
        // into the field named prefManager.
        registerFragment.prefManager = this.component.accountProvider.get();
    }
}
