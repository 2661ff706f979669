/*
 * Fills a TPIPaymentExtraDataConfirmDT0040Fragment's two injected fields: mViewModelFactory as a
 * new RemitViewModelFactory over the AppComponent's viewModelProviders(), and
 * firebaseAnalyticsHelper from AppComponent2's appPreferences.
 */
package app.di;

import app.remit.history.RemitViewModelFactory;
import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPIPaymentExtraDataConfirmDT0040Fragment;

public final class TPIPaymentExtraDataConfirmDT0040FragmentMembersInjector implements AndroidInjector {

    public final AppComponent2 component;

    public final AppComponent dependencies;

    public TPIPaymentExtraDataConfirmDT0040FragmentMembersInjector(
            final AppComponent2 component,
            final AppComponent dependencies) {
        this.component = component;
        this.dependencies = dependencies;
    }

    @Override
    public final void inject(final Object target) {
        // Other target types throw ClassCastException; a null target passes the cast and then
        // fails at the first field write in the helper.
        injectTPIPaymentExtraDataConfirmDT0040Fragment((TPIPaymentExtraDataConfirmDT0040Fragment) target);
    }

    private TPIPaymentExtraDataConfirmDT0040Fragment injectTPIPaymentExtraDataConfirmDT0040Fragment(final TPIPaymentExtraDataConfirmDT0040Fragment instance) {
        // A separate factory is built for each injected fragment.
        instance.mViewModelFactory = new RemitViewModelFactory(dependencies.viewModelProviders());
        instance.firebaseAnalyticsHelper = component.appPreferences.get();
        return instance;
    }
}
