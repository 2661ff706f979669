/*
 * Injects a TPIPaymentAccountNoChangeFragment with two fields: the analytics tracker from
 * AppComponent2 and a new RemitViewModelFactory over the module's view-model providers.
 */
package app.di;

import app.remit.history.RemitViewModelFactory;
import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPIPaymentAccountNoChangeFragment;

public final class TPIPaymentAccountNoChangeFragmentMembersInjector implements AndroidInjector {
    public final AppComponent2 component;
    public final AppComponent module;

    public TPIPaymentAccountNoChangeFragmentMembersInjector(AppComponent2 component, AppComponent module) {
        this.component = component;
        this.module = module;
    }

    @Override
    public final void inject(Object instance) {
        final TPIPaymentAccountNoChangeFragment target = (TPIPaymentAccountNoChangeFragment) instance;
        target.firebaseAnalyticsHelper = this.component.appPreferences.get();
        // A new RemitViewModelFactory is created per call, so each injected fragment holds its own
        // factory object.
        target.mViewModelFactory = new RemitViewModelFactory(this.module.viewModelProviders());
    }
}
