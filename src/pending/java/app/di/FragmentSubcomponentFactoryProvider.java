package app.di;

import app.util.functional.Supplier;

public final class FragmentSubcomponentFactoryProvider implements Supplier<Object> {
    public final ActivityComponent module;

    public FragmentSubcomponentFactoryProvider(ActivityComponent provider) {
        this.module = provider;
    }

    @Override
    public final Object get() {
        // Each get() returns a new factory from module.appComponent and module.self.
        return new FragmentSubcomponentFactory(this.module.appComponent, this.module.self);
    }
}
