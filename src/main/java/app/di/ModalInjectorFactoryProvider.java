/*
 * Each get() creates a new ModalInjectorFactory from the appComponent and self fields of the held
 * AppComponent.
 */
package app.di;

import app.util.functional.Supplier;

public final class ModalInjectorFactoryProvider implements Supplier<Object> {
    public final AppComponent activityModule;

    public ModalInjectorFactoryProvider(AppComponent activityModule2) {
        this.activityModule = activityModule2;
    }

    @Override
    public final Object get() {
        return new ModalInjectorFactory(this.activityModule.appComponent, this.activityModule.self);
    }
}
