/*
 * Fills three fields of a TPPPaperlessTransferReceptionFragment. componentViewModelFactory is
 * AppComponent's viewModelFactory() result as is, viewModelFactory wraps AppComponent's
 * viewModelProviders() in a new RemitViewModelFactory, and firebaseAnalyticsHelper comes from
 * AppComponent2's appPreferences provider.
 */
package app.di;

import app.remit.history.RemitViewModelFactory;
import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPPPaperlessTransferReceptionFragment;

public final class TPPPaperlessTransferReceptionMembersInjector implements AndroidInjector {
    public final AppComponent2 component;
    public final AppComponent module;

    public TPPPaperlessTransferReceptionMembersInjector(AppComponent2 appComponent, AppComponent provider) {
        this.component = appComponent;
        this.module = provider;
    }

    /**
     * The two factory fields come from different AppComponent methods. Because the assignments run
     * in order, a failure while building the RemitViewModelFactory leaves only
     * componentViewModelFactory set.
     */
    @Override
    public final void inject(Object tPPPaperlessTransferReceptionFragment) {
        ((TPPPaperlessTransferReceptionFragment) tPPPaperlessTransferReceptionFragment).componentViewModelFactory = this.module.viewModelFactory();
        ((TPPPaperlessTransferReceptionFragment) tPPPaperlessTransferReceptionFragment).viewModelFactory = new RemitViewModelFactory(this.module.viewModelProviders());
        ((TPPPaperlessTransferReceptionFragment) tPPPaperlessTransferReceptionFragment).firebaseAnalyticsHelper = this.component.appPreferences.get();
    }
}
