/*
 * Builds RemitInputAccountIdFragmentInjector instances from the app and activity components
 * captured at construction. create checks only that the fragment is non-null and returns a fresh
 * injector, which assigns the fragment's fields once its inject is called.
 */
package app.di;

import java.util.Objects;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitInputAccountIdFragment;

/**
 * Subcomponent factory for {@link RemitInputAccountIdFragment}.
 */
public final class RemitInputAccountIdFragmentSubcomponentFactory implements AndroidInjector.Factory<RemitInputAccountIdFragment> {
    public final AppComponent2 appComponent;
    public final AppComponent activityComponent;

    public RemitInputAccountIdFragmentSubcomponentFactory(AppComponent2 appComponent, AppComponent activityComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public AndroidInjector<RemitInputAccountIdFragment> create(RemitInputAccountIdFragment instance) {
        // A null fragment throws NullPointerException and no injector is built.
        Objects.requireNonNull(instance);
        return new RemitInputAccountIdFragmentInjector(appComponent, activityComponent);
    }
}
