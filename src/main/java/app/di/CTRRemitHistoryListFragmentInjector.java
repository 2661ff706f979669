/*
 * Injects a CTRRemitHistoryListFragment with one value, read from the appPreferences provider of
 * the component supplied at construction. This injector holds no second component.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRRemitHistoryListFragment;

public final class CTRRemitHistoryListFragmentInjector implements AndroidInjector<CTRRemitHistoryListFragment> {
    public final AppComponent2 component;

    public CTRRemitHistoryListFragmentInjector(AppComponent2 appComponent2) {
        this.component = appComponent2;
    }

    @Override
    public final void inject(CTRRemitHistoryListFragment fragment) {
        fragment.mFireBaseAnalyticsHelper = this.component.appPreferences.get();
    }
}
