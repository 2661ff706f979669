/*
 * create accepts only a BalanceDetailFragment and returns a new SettingsMembersInjector over the
 * stored AppComponent. A wrong type throws ClassCastException, and null throws
 * NullPointerException.
 */
package app.di;

import app.home.callbacks.BalanceDetailFragment;
import dagger.android.AndroidInjector;

import java.util.Objects;

public final class InjectableSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent module;

    public InjectableSubcomponentFactory(final AppComponent2 appComponent2, final AppComponent module) {
        this.module = module;
    }

    @Override
    public final AndroidInjector create(final Object o) {
        Objects.requireNonNull((BalanceDetailFragment) o);
        return new SettingsMembersInjector(this.module);
    }
}
