/*
 * Sets mFidoViewModelFactory on a TelNumConfirmFragment directly from
 * fragmentComponent.viewModelFactory(), then sets firebaseAnalyticsHelper from
 * appComponent.appPreferences.get(). viewModelProviders() is not read.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.ui.TelNumConfirmFragment;

public final class TelNumConfirmFragmentInjector implements AndroidInjector {
    public final AppComponent2 appComponent;
    public final AppComponent fragmentComponent;

    public TelNumConfirmFragmentInjector(AppComponent2 appComponent,
        AppComponent fragmentComponent) {
        this.appComponent = appComponent;
        this.fragmentComponent = fragmentComponent;
    }

    @Override
    public final void inject(Object injected) {
        // Other argument types throw ClassCastException here; null fails at the next line.
        TelNumConfirmFragment telNumConfirmFragment = (TelNumConfirmFragment) injected;
        telNumConfirmFragment.mFidoViewModelFactory = fragmentComponent.viewModelFactory();
        telNumConfirmFragment.firebaseAnalyticsHelper = appComponent.appPreferences.get();
    }
}
