/*
 * Fills two fields of a CTRSelectFromHistoryFragment: first mFireBaseAnalyticsHelper from
 * appComponent.appPreferences.get(), then mViewModelFactory as a new KotoraViewModelFactory over
 * fragmentComponent.viewModelProviders(). fragmentComponent.viewModelFactory() is not used.
 */
package app.di;

import app.ctr.KotoraViewModelFactory;
import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRSelectFromHistoryFragment;

public final class CTRSelectFromHistoryFragmentInjector implements AndroidInjector {
    public final AppComponent2 appComponent;
    public final AppComponent fragmentComponent;

    public CTRSelectFromHistoryFragmentInjector(AppComponent2 appComponent,
        AppComponent fragmentComponent) {
        this.appComponent = appComponent;
        this.fragmentComponent = fragmentComponent;
    }

    @Override
    public final void inject(Object injected) {
        // Other types throw ClassCastException here; null passes the cast and throws on the next
        // assignment.
        CTRSelectFromHistoryFragment cTRSelectFromHistoryFragment = (CTRSelectFromHistoryFragment) injected;
        cTRSelectFromHistoryFragment.mFireBaseAnalyticsHelper = appComponent.appPreferences.get();
        cTRSelectFromHistoryFragment.mViewModelFactory = new KotoraViewModelFactory(fragmentComponent.viewModelProviders());
    }
}
