/*
 * Fills an AccountInfoFragment's injectable fields: inject() casts the target, then the private
 * helper sets two view model factories from the AppComponent and one field from AppComponent2's
 * appPreferences.
 */
package app.di;

import coroutine.continuation.ViewModelFactory;
import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.AccountInfoFragment;

public final class AccountInfoFragmentMembersInjector implements AndroidInjector {

    public final AppComponent2 component;

    public final AppComponent dependencies;

    public AccountInfoFragmentMembersInjector(
            final AppComponent2 component,
            final AppComponent dependencies) {
        this.component = component;
        this.dependencies = dependencies;
    }

    @Override
    public final void inject(final Object target) {
        // A target of another type throws ClassCastException here; a null target passes the cast
        // and fails at the first field write.
        injectAccountInfoFragment((AccountInfoFragment) target);
    }

    private AccountInfoFragment injectAccountInfoFragment(final AccountInfoFragment instance) {
        instance.viewModelFactory = new ViewModelFactory(dependencies.viewModelProviders());
        instance.mComponentViewModelFactory = dependencies.viewModelFactory();
        instance.firebaseAnalyticsHelper = component.appPreferences.get();
        return instance;
    }
}
