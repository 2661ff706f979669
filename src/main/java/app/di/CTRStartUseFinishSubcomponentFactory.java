/*
 * Confirms that the instance is a CTRStartUseFinishFragment and returns a
 * CTRStartUseFinishFragmentInjector built from the two components held here.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRStartUseFinishFragment;

public final class CTRStartUseFinishSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent2 appComponent;
    public final AppComponent scopeComponent;

    public CTRStartUseFinishSubcomponentFactory(AppComponent2 appComponent,
                                                AppComponent scopeComponent
    ) {
        this.appComponent = appComponent;
        this.scopeComponent = scopeComponent;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        ((CTRStartUseFinishFragment) instance).getClass();
        // Reached only after the check above passes. A null instance or the wrong type throws
        // instead.
        return new CTRStartUseFinishFragmentInjector(appComponent, scopeComponent);
    }
}
