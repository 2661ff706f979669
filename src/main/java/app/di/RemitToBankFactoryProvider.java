/*
 * Each get() builds a new RemitToBankFragmentInjectorFactory from the appComponent and self fields
 * of the held AppComponent.
 */
package app.di;

import app.util.functional.Supplier;

public final class RemitToBankFactoryProvider implements Supplier<Object> {
    public final AppComponent activityModule;

    public RemitToBankFactoryProvider(AppComponent activityModule2) {
        this.activityModule = activityModule2;
    }

    @Override
    public final Object get() {
        return new RemitToBankFragmentInjectorFactory(this.activityModule.appComponent, this.activityModule.self);
    }
}
