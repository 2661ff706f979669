/*
 * Produces CTRRemitHistoryListFragmentInjector instances that carry only the first component.
 * create null-checks the fragment, then builds a new injector each time without passing the
 * fragment along.
 */
package app.di;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRRemitHistoryListFragment;

public final class CTRRemitHistoryListFragmentSubcomponentFactory implements AndroidInjector.Factory<CTRRemitHistoryListFragment> {
    public final AppComponent2 component;

    public CTRRemitHistoryListFragmentSubcomponentFactory(AppComponent2 appComponent2, AppComponent appComponent) {
        this.component = appComponent2;
    }

    @Override
    public final AndroidInjector<CTRRemitHistoryListFragment> create(CTRRemitHistoryListFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new CTRRemitHistoryListFragmentInjector(this.component);
    }
}
