/*
 * Returns a QRPaymentDialogInjector for an AccountSelectionDialog instance. The injector is built
 * from the scoped component alone.
 */
package app.di;

import dagger.android.AndroidInjector;
import app.download.AccountSelectionDialog;

public final class CustomDialogSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent scopeComponent;

    public CustomDialogSubcomponentFactory(AppComponent2 appComponent,
                                           AppComponent scopeComponent) {
        this.scopeComponent = scopeComponent;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        ((AccountSelectionDialog) instance).getClass();
        // Reached only once the instance has passed the type and null check above.
        return new QRPaymentDialogInjector(scopeComponent);
    }
}
