package app.injection;

import dagger.android.DispatchingAndroidInjector;

/**
 * Implementers return the dispatching injector; the return type is raw. It is dagger-android's
 * HasAndroidInjector, so AndroidSupportInjection finds the activity's injector.
 */
public interface HasAndroidInjector extends dagger.android.HasAndroidInjector {
    DispatchingAndroidInjector androidInjector();
}
