/*
 * Injects a DortaRiaFlowFragment by assigning its firebaseAnalyticsHelper from the AppComponent2
 * appPreferences provider; a target of another type fails on the cast.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.dortaria.ui.DortaRiaFlowFragment;

public final class DortaRiaFlowFragmentInjector implements AndroidInjector {
    public final AppComponent2 component;

    public DortaRiaFlowFragmentInjector(AppComponent2 component) {
        this.component = component;
    }

    @Override
    public final void inject(Object target) {
        ((DortaRiaFlowFragment) target).firebaseAnalyticsHelper = component.appPreferences.get();
    }
}
