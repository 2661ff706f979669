/*
 * Verifies that the instance is a CTROtherBankRemitFinishFragment, then returns an injector
 * holding the same app-level and scoped components.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTROtherBankRemitFinishFragment;

public final class CTROtherBankRemitFinishSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent2 appComponent;
    public final AppComponent scopeComponent;

    public CTROtherBankRemitFinishSubcomponentFactory(AppComponent2 appComponent,
                                                      AppComponent scopeComponent
    ) {
        this.appComponent = appComponent;
        this.scopeComponent = scopeComponent;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        ((CTROtherBankRemitFinishFragment) instance).getClass();
        // The instance is used only for the type and null check above. A wrong type or null throws
        // there instead of producing an injector.
        return new CTROtherBankRemitFinishFragmentInjector(appComponent, scopeComponent);
    }
}
