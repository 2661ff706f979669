/*
 * Sets the mFireBaseAnalyticsHelper field of a RemitToBankFragment from
 * appComponent.appPreferences.get(), without any screenComponent.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitToBankFragment;

public final class RemitToBankFragmentInjector implements AndroidInjector {
    public final AppComponent2 appComponent;

    public RemitToBankFragmentInjector(AppComponent2 appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final void inject(Object target) {
        // Any other target type throws ClassCastException here.
        RemitToBankFragment instance = (RemitToBankFragment) target;
        instance.mFireBaseAnalyticsHelper = appComponent.appPreferences.get();
    }
}
