/*
 * create accepts only a WalkThroughFragment and returns a new WalkThroughMembersInjector that
 * holds the same AppComponent2 and AppComponent as this factory.
 */
package app.di;

import dagger.android.AndroidInjector;

import java.util.Objects;

import jp.pellazo.jp_bank.dc.bankingapp.walkthrough.ui.WalkThroughFragment;

public final class WalkThroughFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent2 component;
    public final AppComponent module;

    public WalkThroughFragmentSubcomponentFactory(AppComponent2 component, AppComponent module) {
        this.component = component;
        this.module = module;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        final WalkThroughFragment target = (WalkThroughFragment) instance;
        // The cast rejects other types with ClassCastException, and this check rejects null before
        // an injector is built.
        Objects.requireNonNull(target);
        return new WalkThroughMembersInjector(component, module);
    }
}
