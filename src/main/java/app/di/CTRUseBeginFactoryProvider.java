/*
 * Each get() returns a new CTRUseBeginFragmentInjectorFactory, built from the held AppComponent's
 * appComponent and self fields.
 */
package app.di;

import app.util.functional.Supplier;

public final class CTRUseBeginFactoryProvider implements Supplier<Object> {
    public final AppComponent activityModule;

    public CTRUseBeginFactoryProvider(AppComponent activityModule2) {
        this.activityModule = activityModule2;
    }

    @Override
    public final Object get() {
        return new CTRUseBeginFragmentInjectorFactory(this.activityModule.appComponent, this.activityModule.self);
    }
}
