/*
 * Supplies a new AttentionMessageN31FragmentSubcomponentFactory on every get() call, built from
 * the appComponent and self values read from the stored AppComponent.
 */
package app.di;

import app.util.functional.Supplier;

public final class AttentionMessageN31FragmentSubcomponentFactoryProvider implements Supplier<Object> {

    public final AppComponent dependencies;

    public AttentionMessageN31FragmentSubcomponentFactoryProvider(
            final AppComponent dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final Object get() {
        return new AttentionMessageN31FragmentSubcomponentFactory(dependencies.appComponent, dependencies.self);
    }
}
