/*
 * Supplies a new CTRTelMailDeleteFinishInjectorFactory on every get call, passing along the
 * activity component's appComponent and self fields. The return type is Object.
 */
package app.di;

import app.util.functional.Supplier;

public final class CTRTelMailDeleteFinishInjectorFactoryProvider implements Supplier<Object> {
    public final AppComponent activityComponent;

    public CTRTelMailDeleteFinishInjectorFactoryProvider(AppComponent activityComponent) {
        this.activityComponent = activityComponent;
    }

    @Override
    public Object get() {
        return new CTRTelMailDeleteFinishInjectorFactory(activityComponent.appComponent, activityComponent.self);
    }
}
