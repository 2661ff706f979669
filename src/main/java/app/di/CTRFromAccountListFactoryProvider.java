/*
 * Each get() creates a new CTRFromAccountListSubcomponentFactory from the held AppComponent's
 * appComponent and self fields; no instance is reused.
 */
package app.di;

import app.util.functional.Supplier;

public final class CTRFromAccountListFactoryProvider implements Supplier<Object> {
    public final AppComponent activityModule;

    public CTRFromAccountListFactoryProvider(AppComponent activityModule2) {
        this.activityModule = activityModule2;
    }

    @Override
    public final Object get() {
        return new CTRFromAccountListSubcomponentFactory(this.activityModule.appComponent, this.activityModule.self);
    }
}
