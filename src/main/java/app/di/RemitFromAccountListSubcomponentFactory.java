/*
 * Checks that the instance is a RemitFromAccountListFragment, then returns a
 * RemitFromAccountListFragmentInjector holding this factory's app-level and scoped components.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.RemitFromAccountListFragment;

public final class RemitFromAccountListSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent2 appComponent;
    public final AppComponent scopeComponent;

    public RemitFromAccountListSubcomponentFactory(AppComponent2 appComponent,
                                                   AppComponent scopeComponent
    ) {
        this.appComponent = appComponent;
        this.scopeComponent = scopeComponent;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        ((RemitFromAccountListFragment) instance).getClass();
        // A wrong type or null instance throws in the check above, so this line only runs for a
        // valid fragment.
        return new RemitFromAccountListFragmentInjector(appComponent, scopeComponent);
    }
}
