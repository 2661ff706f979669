/*
 * Sets the firebaseAnalyticsHelper field of a TellerTabletQRCodeIntroduceFragment from
 * appComponent.appPreferences.get(), casting the target inline.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.register.ui.TellerTabletQRCodeIntroduceFragment;

public final class TellerTabletQRCodeIntroduceFragmentInjector implements AndroidInjector {
    /**
     * This is the only dependency; no screenComponent is held or read.
     */
    public final AppComponent2 appComponent;

    public TellerTabletQRCodeIntroduceFragmentInjector(AppComponent2 appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final void inject(Object target) {
        ((TellerTabletQRCodeIntroduceFragment)target).firebaseAnalyticsHelper = appComponent.appPreferences.get();
    }
}
