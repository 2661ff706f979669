/*
 * Each call to get returns a new AccountReplyWebViewFragmentInjectorFactory, built from the
 * appComponent and self fields of the held AppComponent.
 */
package app.di;

import app.util.functional.Supplier;

public final class ServiceProvider implements Supplier<Object> {
    public final AppComponent module;

    public ServiceProvider(final AppComponent module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        return new AccountReplyWebViewFragmentInjectorFactory(this.module.appComponent, this.module.self);
    }
}
