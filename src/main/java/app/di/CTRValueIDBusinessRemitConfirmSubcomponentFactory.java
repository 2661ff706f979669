/*
 * Checks that the instance is a CTRValueIDBusinessRemitConfirmFragment, then returns an injector
 * sharing this factory's app-level and scoped components.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRValueIDBusinessRemitConfirmFragment;

public final class CTRValueIDBusinessRemitConfirmSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent2 appComponent;
    public final AppComponent scopeComponent;

    public CTRValueIDBusinessRemitConfirmSubcomponentFactory(AppComponent2 appComponent,
                                                             AppComponent scopeComponent
    ) {
        this.appComponent = appComponent;
        this.scopeComponent = scopeComponent;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        ((CTRValueIDBusinessRemitConfirmFragment) instance).getClass();
        // The check above throws ClassCastException for another type and NullPointerException for
        // null, so no injector is built in those cases.
        return new CTRValueIDBusinessRemitConfirmFragmentInjector(appComponent, scopeComponent);
    }
}
