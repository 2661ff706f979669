/*
 * Produces the injector for BaseGraphFragment. It keeps only AppComponent and passes that alone to
 * ActivityComponentMembersInjector.
 */
package app.di;

import app.home.callbacks.BaseGraphFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class ActivityInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent module;

    /**
     * The AppComponent2 argument is dropped. The injector uses only the activity component.
     */
    public ActivityInjectorFactory(AppComponent2 appComponent, AppComponent provider) {
        this.module = provider;
    }

    @Override
    public final AndroidInjector create(Object fragment) {
        // This only checks type and null; the fragment itself is not passed to the injector.
        Objects.requireNonNull((BaseGraphFragment) fragment);
        return new ActivityComponentMembersInjector(this.module);
    }
}
