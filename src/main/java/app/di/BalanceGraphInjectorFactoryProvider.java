/*
 * Each get call builds a new BalanceGraphInjectorFactory from the activity component's
 * appComponent and self fields and returns it as a plain Object.
 */
package app.di;

import app.util.functional.Supplier;

public final class BalanceGraphInjectorFactoryProvider implements Supplier<Object> {
    public final AppComponent activityComponent;

    public BalanceGraphInjectorFactoryProvider(AppComponent activityComponent) {
        this.activityComponent = activityComponent;
    }

    @Override
    public Object get() {
        return new BalanceGraphInjectorFactory(activityComponent.appComponent, activityComponent.self);
    }
}
