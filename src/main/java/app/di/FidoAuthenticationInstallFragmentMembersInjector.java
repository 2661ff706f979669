/*
 * inject sets firebaseAnalyticsHelper on a FidoAuthenticationInstallFragment from
 * appComponent.appPreferences.get(). It is the only field written, so AppComponent2 is the only
 * dependency.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.fido.ui.FidoAuthenticationInstallFragment;

public final class FidoAuthenticationInstallFragmentMembersInjector implements AndroidInjector<FidoAuthenticationInstallFragment> {

    public final AppComponent2 appComponent;

    public FidoAuthenticationInstallFragmentMembersInjector(AppComponent2 appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final void inject(FidoAuthenticationInstallFragment instance) {
        // A null fragment throws NullPointerException at this store.
        instance.firebaseAnalyticsHelper = appComponent.appPreferences.get();
    }
}
