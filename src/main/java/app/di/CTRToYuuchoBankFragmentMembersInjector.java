/*
 * Sets a CTRToYuuchoBankFragment's analyticsHelper from AppComponent2's appPreferences, and needs
 * nothing from the AppComponent.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRToYuuchoBankFragment;

public final class CTRToYuuchoBankFragmentMembersInjector implements AndroidInjector {

    public final AppComponent2 component;

    public CTRToYuuchoBankFragmentMembersInjector(
            final AppComponent2 component) {
        this.component = component;
    }

    @Override
    public final void inject(final Object target) {
        // A target of another type throws ClassCastException; a null target fails at the field
        // write.
        injectCTRToYuuchoBankFragment((CTRToYuuchoBankFragment) target);
    }

    private CTRToYuuchoBankFragment injectCTRToYuuchoBankFragment(final CTRToYuuchoBankFragment instance) {
        // The provider's get() is called again on every injection.
        instance.analyticsHelper = component.appPreferences.get();
        return instance;
    }
}
