/*
 * Injects only mFireBaseAnalyticsHelper into a CTRMessageDetailFragment, taking it from
 * AppComponent2's appPreferences provider when inject runs.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRMessageDetailFragment;

public final class CTRMessageDetailMembersInjector implements AndroidInjector {
    public final AppComponent2 component;

    public CTRMessageDetailMembersInjector(AppComponent2 appComponent) {
        this.component = appComponent;
    }

    @Override
    public final void inject(Object cTRMessageDetailFragment) {
        ((CTRMessageDetailFragment) cTRMessageDetailFragment).mFireBaseAnalyticsHelper = this.component.appPreferences.get();
    }
}
