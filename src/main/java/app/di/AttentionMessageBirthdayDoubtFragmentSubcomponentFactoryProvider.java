/*
 * Each get() constructs a separate AttentionMessageBirthdayDoubtFragmentSubcomponentFactory from
 * component.appComponent and component.self, so repeated calls hand out distinct factories rather
 * than one shared instance.
 */
package app.di;

import app.util.functional.Supplier;

public final class AttentionMessageBirthdayDoubtFragmentSubcomponentFactoryProvider implements Supplier<Object> {
    public final AppComponent component;

    public AttentionMessageBirthdayDoubtFragmentSubcomponentFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new AttentionMessageBirthdayDoubtFragmentSubcomponentFactory(component.appComponent, component.self);
    }
}
