/*
 * Injects a CTRTopFragment by setting only its analyticsHelper, which is read from the
 * AppComponent2 appPreferences provider at each inject call.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRTopFragment;

public final class CTRTopFragmentInjector implements AndroidInjector {
    public final AppComponent2 component;

    public CTRTopFragmentInjector(AppComponent2 component) {
        this.component = component;
    }

    @Override
    public final void inject(Object target) {
        ((CTRTopFragment) target).analyticsHelper = component.appPreferences.get();
    }
}
