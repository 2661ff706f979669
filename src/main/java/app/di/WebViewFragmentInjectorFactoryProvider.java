/*
 * Each get() returns a new WebViewFragmentInjectorFactory wired with appComponent.appComponent and
 * appComponent.self from the held AppComponent. Nothing is cached.
 */
package app.di;

import app.util.functional.Supplier;

public final class WebViewFragmentInjectorFactoryProvider implements Supplier<Object> {

    public final AppComponent appComponent;

    public WebViewFragmentInjectorFactoryProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
        return new WebViewFragmentInjectorFactory(appComponent.appComponent, appComponent.self);
    }
}
