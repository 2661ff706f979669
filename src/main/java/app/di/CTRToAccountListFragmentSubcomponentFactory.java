/*
 * create() checks that its argument is a non-null CTRToAccountListFragment, then returns a new
 * CTRToAccountListFragmentInjector carrying the stored AppComponent2 and AppComponent. The
 * fragment is not retained.
 */
package app.di;

import dagger.android.AndroidInjector;
import java.util.Objects;
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.CTRToAccountListFragment;

public final class CTRToAccountListFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent2 appComponent;
    public final AppComponent fragmentComponent;

    public CTRToAccountListFragmentSubcomponentFactory(AppComponent2 appComponent,
        AppComponent fragmentComponent) {
        this.appComponent = appComponent;
        this.fragmentComponent = fragmentComponent;
    }

    @Override
    public final AndroidInjector create(Object injected) {
        // The cast runs first, so a wrong type fails with ClassCastException even before the null
        // check.
        Objects.requireNonNull((CTRToAccountListFragment) injected);
        return new CTRToAccountListFragmentInjector(appComponent, fragmentComponent);
    }
}
