/*
 * Each get() creates a new CTRValueIDBusinessSelectSubcomponentFactory from the appComponent and
 * self fields of the held AppComponent.
 */
package app.di;

import app.util.functional.Supplier;

public final class CTRValueIDBusinessSelectFactoryProvider implements Supplier<Object> {
    public final AppComponent activityModule;

    public CTRValueIDBusinessSelectFactoryProvider(AppComponent activityModule2) {
        this.activityModule = activityModule2;
    }

    @Override
    public final Object get() {
        return new CTRValueIDBusinessSelectSubcomponentFactory(this.activityModule.appComponent, this.activityModule.self);
    }
}
