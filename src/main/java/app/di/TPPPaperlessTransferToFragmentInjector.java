/*
 * Injects a TPPPaperlessTransferToFragment with one stored value, the result of the component's
 * appPreferences provider. Before that, it queries the module for its view model factory and its
 * providers map.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPPPaperlessTransferToFragment;
import kotlin.jvm.internal.Intrinsics;

public final class TPPPaperlessTransferToFragmentInjector implements AndroidInjector<TPPPaperlessTransferToFragment> {
    public final AppComponent2 component;
    public final AppComponent module;

    public TPPPaperlessTransferToFragmentInjector(AppComponent2 appComponent2, AppComponent appComponent) {
        this.component = appComponent2;
        this.module = appComponent;
    }

    @Override
    public final void inject(TPPPaperlessTransferToFragment fragment) {
        // The factory and the creators map are requested but not stored on the fragment.
        this.module.viewModelFactory();
        // If viewModelProviders() returns null, this throws before the fragment's field is
        // assigned, which leaves the fragment uninjected.
        Intrinsics.checkNotNullParameter(this.module.viewModelProviders(), "creators");
        fragment.mFireBaseAnalyticsHelper = this.component.appPreferences.get();
    }
}
