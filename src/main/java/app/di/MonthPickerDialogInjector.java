/*
 * Sets the viewModelFactory field of a MonthPickerDialog to a new MapViewModelFactory over
 * screenComponent.viewModelProviders(); no other field is touched.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.custom.MonthPickerDialog;
import app.viewmodel.factory2.MapViewModelFactory;

public final class MonthPickerDialogInjector implements AndroidInjector {
    public final AppComponent screenComponent;

    public MonthPickerDialogInjector(AppComponent screenComponent) {
        this.screenComponent = screenComponent;
    }

    @Override
    public final void inject(Object target) {
        // A target of another type throws ClassCastException here.
        MonthPickerDialog instance = (MonthPickerDialog) target;
        instance.viewModelFactory = new MapViewModelFactory(screenComponent.viewModelProviders());
    }
}
