/*
 * Type-checks a CTRFromAccountListFragment and returns a CTRFromAccountListFragmentInjector that
 * shares this factory's two components.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.CTRFromAccountListFragment;

public final class CTRFromAccountListSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent2 appComponent;
    public final AppComponent scopeComponent;

    public CTRFromAccountListSubcomponentFactory(AppComponent2 appComponent,
                                                 AppComponent scopeComponent
    ) {
        this.appComponent = appComponent;
        this.scopeComponent = scopeComponent;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        ((CTRFromAccountListFragment) instance).getClass();
        // Only reached when the instance is non-null and of the right type. The instance itself is
        // not kept.
        return new CTRFromAccountListFragmentInjector(appComponent, scopeComponent);
    }
}
