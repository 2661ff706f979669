/*
 * Sets the viewModelFactory field of an AccountSelectionDialog to a new MapViewModelFactory over
 * screenComponent.viewModelProviders().
 */
package app.di;

import dagger.android.AndroidInjector;
import app.download.AccountSelectionDialog;
import app.viewmodel.factory2.MapViewModelFactory;

public final class QRPaymentDialogInjector implements AndroidInjector {
    public final AppComponent screenComponent;

    public QRPaymentDialogInjector(AppComponent screenComponent) {
        this.screenComponent = screenComponent;
    }

    @Override
    public final void inject(Object target) {
        // The cast targets AccountSelectionDialog, so any other type throws ClassCastException.
        AccountSelectionDialog instance = (AccountSelectionDialog) target;
        instance.viewModelFactory = new MapViewModelFactory(screenComponent.viewModelProviders());
    }
}
