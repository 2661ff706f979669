/*
 * inject assigns mFireBaseAnalyticsHelper on a MPPPageTransferTotalConfirmMultiFragment from
 * appComponent.appPreferences.get(). No other field is touched, so the injector holds only
 * AppComponent2.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.MPPPageTransferTotalConfirmMultiFragment;

public final class MPPPageTransferTotalConfirmMultiFragmentMembersInjector implements AndroidInjector<MPPPageTransferTotalConfirmMultiFragment> {

    public final AppComponent2 appComponent;

    public MPPPageTransferTotalConfirmMultiFragmentMembersInjector(AppComponent2 appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final void inject(MPPPageTransferTotalConfirmMultiFragment instance) {
        // Throws NullPointerException here if instance is null.
        instance.mFireBaseAnalyticsHelper = appComponent.appPreferences.get();
    }
}
