/*
 * Injects a PublicMoneyQRScanFragment with two fields: a new RemitViewModelFactory over the
 * module's providers and the analytics tracker from AppComponent2.
 */
package app.di;

import app.remit.history.RemitViewModelFactory;
import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.PublicMoneyQRScanFragment;

public final class PublicMoneyQRScanFragmentMembersInjector implements AndroidInjector {
    public final AppComponent2 component;
    public final AppComponent module;

    public PublicMoneyQRScanFragmentMembersInjector(AppComponent2 component, AppComponent module) {
        this.component = component;
        this.module = module;
    }

    @Override
    public final void inject(Object instance) {
        final PublicMoneyQRScanFragment target = (PublicMoneyQRScanFragment) instance;
        // A separate RemitViewModelFactory is built on every inject call over the current result
        // of viewModelProviders.
        target.viewModelFactory = new RemitViewModelFactory(this.module.viewModelProviders());
        target.fireBaseAnalyticsHelper = this.component.appPreferences.get();
    }
}
