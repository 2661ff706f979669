/*
 * Creates RemitHistoryListFragmentMembersInjector objects. create null-checks the fragment and
 * returns a new injector from the two components held since construction.
 */
package app.di;

import dagger.android.AndroidInjector;
import java.util.Objects;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitHistoryListFragment;

public final class RemitHistoryListFragmentSubcomponentFactory implements AndroidInjector.Factory<RemitHistoryListFragment> {

    public final AppComponent2 appComponent;
    public final AppComponent appComponent1;

    public RemitHistoryListFragmentSubcomponentFactory(AppComponent2 appComponent, AppComponent appComponent1) {
        this.appComponent = appComponent;
        this.appComponent1 = appComponent1;
    }

    @Override
    public final AndroidInjector<RemitHistoryListFragment> create(RemitHistoryListFragment instance) {
        // Throws NullPointerException on null input. Otherwise create does not read the fragment.
        Objects.requireNonNull(instance);
        return new RemitHistoryListFragmentMembersInjector(appComponent, appComponent1);
    }
}
