/*
 * Injects a CTRServiceIntroduceFragment by setting only its fireBaseAnalyticsHelper from the
 * AppComponent2 appPreferences provider, so only AppComponent2 is needed.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRServiceIntroduceFragment;

public final class CTRServiceIntroduceFragmentInjector implements AndroidInjector {
    public final AppComponent2 component;

    public CTRServiceIntroduceFragmentInjector(AppComponent2 component) {
        this.component = component;
    }

    @Override
    public final void inject(Object target) {
        ((CTRServiceIntroduceFragment) target).fireBaseAnalyticsHelper = component.appPreferences.get();
    }
}
