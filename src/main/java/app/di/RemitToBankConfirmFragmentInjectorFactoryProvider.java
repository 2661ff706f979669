/*
 * Returns a new RemitToBankConfirmFragmentInjectorFactory on each get call, built over the
 * activity component's appComponent and self fields. It is typed as Object for the caller to cast.
 */
package app.di;

import app.util.functional.Supplier;

public final class RemitToBankConfirmFragmentInjectorFactoryProvider implements Supplier<Object> {
    public final AppComponent activityComponent;

    public RemitToBankConfirmFragmentInjectorFactoryProvider(AppComponent activityComponent) {
        this.activityComponent = activityComponent;
    }

    @Override
    public Object get() {
        return new RemitToBankConfirmFragmentInjectorFactory(activityComponent.appComponent, activityComponent.self);
    }
}
