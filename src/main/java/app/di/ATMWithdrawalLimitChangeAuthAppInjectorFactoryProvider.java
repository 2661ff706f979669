/*
 * Nothing is built until get() runs. Every call builds a new
 * ATMWithdrawalLimitChangeAuthAppInjectorFactory from component.appComponent and component.self.
 */
package app.di;

import app.util.functional.Supplier;

public final class ATMWithdrawalLimitChangeAuthAppInjectorFactoryProvider implements Supplier<Object> {
    public final AppComponent component;

    public ATMWithdrawalLimitChangeAuthAppInjectorFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new ATMWithdrawalLimitChangeAuthAppInjectorFactory(component.appComponent, component.self);
    }
}
