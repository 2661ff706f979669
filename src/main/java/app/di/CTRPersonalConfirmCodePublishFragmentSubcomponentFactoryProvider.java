/*
 * get() constructs a new CTRPersonalConfirmCodePublishFragmentSubcomponentFactory each time,
 * passing component.appComponent and component.self in that order; nothing is cached between
 * calls.
 */
package app.di;

import app.util.functional.Supplier;

public final class CTRPersonalConfirmCodePublishFragmentSubcomponentFactoryProvider implements Supplier<Object> {
    public final AppComponent component;

    public CTRPersonalConfirmCodePublishFragmentSubcomponentFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new CTRPersonalConfirmCodePublishFragmentSubcomponentFactory(component.appComponent, component.self);
    }
}
