/*
 * Injects a UGEPaymentUseGuideFragment with two fields: the analytics tracker from AppComponent2
 * and a new RemitViewModelFactory over the module's view-model providers.
 */
package app.di;

import app.remit.history.RemitViewModelFactory;
import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.UGEPaymentUseGuideFragment;

public final class UGEPaymentUseGuideFragmentMembersInjector implements AndroidInjector {
    public final AppComponent2 component;
    public final AppComponent module;

    public UGEPaymentUseGuideFragmentMembersInjector(AppComponent2 component, AppComponent module) {
        this.component = component;
        this.module = module;
    }

    @Override
    public final void inject(Object instance) {
        final UGEPaymentUseGuideFragment target = (UGEPaymentUseGuideFragment) instance;
        target.firebaseAnalyticsHelper = this.component.appPreferences.get();
        // Each inject call builds a separate RemitViewModelFactory over the current result of
        // viewModelProviders.
        target.mViewModelFactory = new RemitViewModelFactory(this.module.viewModelProviders());
    }
}
