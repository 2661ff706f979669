/*
 * Builds an injector for an ATMReduceMaxAmountFragment that holds the same app-level and scoped
 * components this factory was given.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.cylazo.ui.ATMReduceMaxAmountFragment;

public final class ATMReduceMaxAmountSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent2 appComponent;
    public final AppComponent scopeComponent;

    public ATMReduceMaxAmountSubcomponentFactory(AppComponent2 appComponent,
                                                 AppComponent scopeComponent
    ) {
        this.appComponent = appComponent;
        this.scopeComponent = scopeComponent;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        ((ATMReduceMaxAmountFragment) instance).getClass();
        // The cast and getClass check just before this throw for a wrong type or a null instance.
        // The instance itself is never stored.
        return new ATMReduceMaxAmountFragmentInjector(appComponent, scopeComponent);
    }
}
