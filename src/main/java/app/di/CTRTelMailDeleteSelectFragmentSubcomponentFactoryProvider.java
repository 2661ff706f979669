/*
 * Constructs a fresh CTRTelMailDeleteSelectFragmentSubcomponentFactory on each get call from the
 * activity component's appComponent and self fields. It is returned as Object, so the caller must
 * cast it.
 */
package app.di;

import app.util.functional.Supplier;

public final class CTRTelMailDeleteSelectFragmentSubcomponentFactoryProvider implements Supplier<Object> {
    public final AppComponent activityComponent;

    public CTRTelMailDeleteSelectFragmentSubcomponentFactoryProvider(AppComponent activityComponent) {
        this.activityComponent = activityComponent;
    }

    @Override
    public Object get() {
        return new CTRTelMailDeleteSelectFragmentSubcomponentFactory(activityComponent.appComponent, activityComponent.self);
    }
}
