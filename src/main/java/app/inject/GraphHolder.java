package app.inject;

import dagger.android.AndroidInjector;

/**
 * The injector of a screen that has no injected members: inject leaves the instance as it is.
 */
public final class GraphHolder implements AndroidInjector<Object> {
    @Override
    public void inject(Object instance) {
    }
}
