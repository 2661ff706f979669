/*
 * Sets two fields on a TellerTabletQRCodeFragment. A RegisterViewModelFactory is built over the
 * scoped providers, and one value comes from the app-level appPreferences provider.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.register.ui.TellerTabletQRCodeFragment;
import app.factory.RegisterViewModelFactory;

public final class TellerTabletQRCodeMembersInjector implements AndroidInjector {
    public final AppComponent2 appComponent;
    public final AppComponent scopeComponent;

    public TellerTabletQRCodeMembersInjector(AppComponent2 appComponent,
                                             AppComponent scopeComponent
    ) {

        this.appComponent = appComponent;
        this.scopeComponent = scopeComponent;
    }

    @Override
    public final void inject(Object target) {
        // A wrong type throws ClassCastException. A null target fails with NullPointerException at
        // the first assignment.
        TellerTabletQRCodeFragment fragment = (TellerTabletQRCodeFragment) target;
        // A new RegisterViewModelFactory is created on every inject call.
        fragment.viewModelFactory = new RegisterViewModelFactory(scopeComponent.viewModelProviders());
        fragment.firebaseAnalyticsHelper = appComponent.appPreferences.get();
    }
}
