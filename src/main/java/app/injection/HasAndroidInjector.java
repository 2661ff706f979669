package app.injection;

import dagger.android.DispatchingAndroidInjector;

/**
 * Implementers return the dispatching injector; the return type is raw.
 */
public interface HasAndroidInjector {
    DispatchingAndroidInjector androidInjector();
}
