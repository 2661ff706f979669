/*
 * Returns a MonthPickerDialogInjector for a MonthPickerDialog instance, built from the scoped
 * component held here.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.custom.MonthPickerDialog;

public final class MonthPickerDialogSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent scopeComponent;

    public MonthPickerDialogSubcomponentFactory(AppComponent2 appComponent,
                                                AppComponent scopeComponent) {
        this.scopeComponent = scopeComponent;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        ((MonthPickerDialog) instance).getClass();
        // Only reached after the cast and getClass check above succeeds. A null instance or
        // another type throws instead.
        return new MonthPickerDialogInjector(scopeComponent);
    }
}
