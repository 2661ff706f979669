package app.di;

import app.home.callbacks.BaseGraphFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class ActivityInjectorFactory implements AndroidInjector.Factory {
    public final ActivityComponent module;

    /**
     * The AppComponent argument is dropped. The injector uses only the activity component.
     */
    public ActivityInjectorFactory(AppComponent appComponent, ActivityComponent provider) {
        this.module = provider;
    }

    @Override
    public final AndroidInjector create(Object fragment) {
        // Null or anything that is not a BaseGraphFragment throws.
        Objects.requireNonNull((BaseGraphFragment) fragment);
        return new ActivityComponentMembersInjector(this.module);
    }
}
