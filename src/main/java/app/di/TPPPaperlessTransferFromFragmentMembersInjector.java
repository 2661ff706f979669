/*
 * inject checks that the TPPPaperlessTransferFromFragment is non-null. It then sets
 * viewModelFactory to a new RemitViewModelFactory over appComponent1's providers and
 * analyticsHelper from AppComponent2's appPreferences.
 */
package app.di;

import app.remit.history.RemitViewModelFactory;
import dagger.android.AndroidInjector;
import java.util.Objects;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPPPaperlessTransferFromFragment;

public final class TPPPaperlessTransferFromFragmentMembersInjector implements AndroidInjector<TPPPaperlessTransferFromFragment> {

    public final AppComponent2 appComponent;
    public final AppComponent appComponent1;

    public TPPPaperlessTransferFromFragmentMembersInjector(
            AppComponent2 appComponent,
            AppComponent appComponent1) {
        this.appComponent = appComponent;
        this.appComponent1 = appComponent1;
    }

    @Override
    public final void inject(TPPPaperlessTransferFromFragment instance) {
        appComponent1.viewModelFactory();
        // A null instance throws NullPointerException here, so neither assignment below runs.
        Objects.requireNonNull(instance);
        // A new RemitViewModelFactory is made per inject. Repeated injection replaces the earlier
        // one on the fragment.
        instance.viewModelFactory = new RemitViewModelFactory(appComponent1.viewModelProviders());
        instance.analyticsHelper = appComponent.appPreferences.get();
    }
}
