/*
 * Each get call builds a new RemitToDesignationAmountInjectorFactory from the activity component's
 * appComponent and self fields and returns it as Object.
 */
package app.di;

import app.util.functional.Supplier;

public final class RemitToDesignationAmountInjectorFactoryProvider implements Supplier<Object> {
    public final AppComponent activityComponent;

    public RemitToDesignationAmountInjectorFactoryProvider(AppComponent activityComponent) {
        this.activityComponent = activityComponent;
    }

    @Override
    public Object get() {
        return new RemitToDesignationAmountInjectorFactory(activityComponent.appComponent, activityComponent.self);
    }
}
