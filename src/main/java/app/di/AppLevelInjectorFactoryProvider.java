package app.di;

import app.util.functional.Supplier;

/**
 * Returns a new MainActivityInjectorFactory on every get(). Nothing is cached.
 */
public final class AppLevelInjectorFactoryProvider implements Supplier<Object> {

    public final AppComponent2 appComponent;

    public AppLevelInjectorFactoryProvider(
            AppComponent2 appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
        return new MainActivityInjectorFactory(appComponent.appComponent2);
    }
}
