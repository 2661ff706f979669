package app.di;

import app.util.functional.Supplier;

/**
 * Returns a new AppLevelInjectorFactory on every get(). Nothing is cached.
 */
public final class AppLevelInjectorFactoryProvider implements Supplier<Object> {

    public final AppComponent2 appComponent;

    public AppLevelInjectorFactoryProvider(
            AppComponent2 appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
        return new AppLevelInjectorFactory(appComponent.appComponent2);
    }
}
