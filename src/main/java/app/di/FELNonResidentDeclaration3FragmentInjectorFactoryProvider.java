/*
 * Builds a fresh FELNonResidentDeclaration3FragmentInjectorFactory on each get call from the
 * activity component's appComponent and self fields. Nothing is cached, and the caller receives an
 * Object.
 */
package app.di;

import app.util.functional.Supplier;

public final class FELNonResidentDeclaration3FragmentInjectorFactoryProvider implements Supplier<Object> {
    public final AppComponent activityComponent;

    public FELNonResidentDeclaration3FragmentInjectorFactoryProvider(AppComponent activityComponent) {
        this.activityComponent = activityComponent;
    }

    @Override
    public Object get() {
        return new FELNonResidentDeclaration3FragmentInjectorFactory(activityComponent.appComponent, activityComponent.self);
    }
}
