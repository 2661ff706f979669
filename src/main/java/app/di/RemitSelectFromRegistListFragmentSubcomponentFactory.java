/*
 * Turns a RemitSelectFromRegistListFragment into a new
 * RemitSelectFromRegistListFragmentMembersInjector. create() checks the argument, then passes on
 * only the stored AppComponent2 and AppComponent, not the fragment.
 */
package app.di;

import dagger.android.AndroidInjector;
import java.util.Objects;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitSelectFromRegistListFragment;

public final class RemitSelectFromRegistListFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent2 appComponent;
    public final AppComponent fragmentComponent;

    public RemitSelectFromRegistListFragmentSubcomponentFactory(AppComponent2 appComponent,
        AppComponent fragmentComponent) {
        this.appComponent = appComponent;
        this.fragmentComponent = fragmentComponent;
    }

    @Override
    public final AndroidInjector create(Object injected) {
        // The cast runs before the null check: other types throw ClassCastException, and null
        // throws NullPointerException.
        Objects.requireNonNull((RemitSelectFromRegistListFragment) injected);
        return new RemitSelectFromRegistListFragmentMembersInjector(appComponent, fragmentComponent);
    }
}
