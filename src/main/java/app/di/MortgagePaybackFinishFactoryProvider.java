/*
 * Each get() returns a new MortgagePaybackFinishInjectorFactory, built from the appComponent and
 * self fields of the held AppComponent.
 */
package app.di;

import app.util.functional.Supplier;

public final class MortgagePaybackFinishFactoryProvider implements Supplier<Object> {
    public final AppComponent activityModule;

    public MortgagePaybackFinishFactoryProvider(AppComponent activityModule2) {
        this.activityModule = activityModule2;
    }

    @Override
    public final Object get() {
        return new MortgagePaybackFinishInjectorFactory(this.activityModule.appComponent, this.activityModule.self);
    }
}
