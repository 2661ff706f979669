/*
 * Supplies a new MonthPickerDialogSubcomponentFactory on each get call, passing
 * screenComponent.appComponent and screenComponent.self.
 */
package app.di;

public final class MonthPickerDialogSubcomponentFactoryProvider implements javax.inject.Provider<Object> {
    public final AppComponent screenComponent;

    public MonthPickerDialogSubcomponentFactoryProvider(AppComponent screenComponent) {
        this.screenComponent = screenComponent;
    }

    @Override
    public final Object get() {
        // Every call allocates a new factory; nothing is shared between calls.
        return new MonthPickerDialogSubcomponentFactory(this.screenComponent.appComponent, this.screenComponent.self);
    }
}
