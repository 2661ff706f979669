/*
 * Each get() builds a new CTRSelectFromRegistListFragmentSubcomponentFactory from the held
 * AppComponent's appComponent and self fields.
 */
package app.di;

import app.util.functional.Supplier;

public final class CTRSelectFromRegistListFactoryProvider implements Supplier<Object> {
    public final AppComponent activityModule;

    public CTRSelectFromRegistListFactoryProvider(AppComponent activityModule2) {
        this.activityModule = activityModule2;
    }

    @Override
    public final Object get() {
        return new CTRSelectFromRegistListFragmentSubcomponentFactory(this.activityModule.appComponent, this.activityModule.self);
    }
}
