/*
 * Type-checks a FELNonResidentDeclarationConfirmFragment, then returns a
 * FELNonResidentDeclarationConfirmFragmentInjector built from the app-level and scoped components
 * held here.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.FELNonResidentDeclarationConfirmFragment;

public final class FELNonResidentDeclarationConfirmSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent2 appComponent;
    public final AppComponent scopeComponent;

    public FELNonResidentDeclarationConfirmSubcomponentFactory(AppComponent2 appComponent,
                                                               AppComponent scopeComponent
    ) {
        this.appComponent = appComponent;
        this.scopeComponent = scopeComponent;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        ((FELNonResidentDeclarationConfirmFragment) instance).getClass();
        // A wrong type or a null instance throws in the check above, so this line only runs for a
        // valid fragment.
        return new FELNonResidentDeclarationConfirmFragmentInjector(appComponent, scopeComponent);
    }
}
