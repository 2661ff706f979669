/*
 * get() returns a newly made DortaRiaFinishFragmentSubcomponentFactory every time. It is wired
 * with appComponent.appComponent and appComponent.self as read when get() is called.
 */
package app.di;

import app.util.functional.Supplier;

public final class DortaRiaFinishFragmentSubcomponentFactoryProvider implements Supplier<Object> {

    public final AppComponent appComponent;

    public DortaRiaFinishFragmentSubcomponentFactoryProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
        return new DortaRiaFinishFragmentSubcomponentFactory(appComponent.appComponent, appComponent.self);
    }
}
