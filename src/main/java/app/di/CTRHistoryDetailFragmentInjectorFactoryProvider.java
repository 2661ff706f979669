/*
 * Returns a new CTRHistoryDetailFragmentInjectorFactory on each get call, built over the activity
 * component's appComponent and self fields. Nothing is cached, and callers receive it typed as
 * Object.
 */
package app.di;

import app.util.functional.Supplier;

public final class CTRHistoryDetailFragmentInjectorFactoryProvider implements Supplier<Object> {
    public final AppComponent activityComponent;

    public CTRHistoryDetailFragmentInjectorFactoryProvider(AppComponent activityComponent) {
        this.activityComponent = activityComponent;
    }

    @Override
    public Object get() {
        return new CTRHistoryDetailFragmentInjectorFactory(activityComponent.appComponent, activityComponent.self);
    }
}
