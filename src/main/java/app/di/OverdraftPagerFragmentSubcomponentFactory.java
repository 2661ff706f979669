/*
 * Produces an OverdraftPagerFragmentInjector from the app and activity components kept since
 * construction. create uses its fragment argument only for a null check, so every injector from
 * one factory shares the same two components.
 */
package app.di;

import java.util.Objects;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.overdraft.ui.OverdraftPagerFragment;

/**
 * Subcomponent factory for {@link OverdraftPagerFragment}.
 */
public final class OverdraftPagerFragmentSubcomponentFactory implements AndroidInjector.Factory<OverdraftPagerFragment> {
    public final AppComponent2 appComponent;
    public final AppComponent activityComponent;

    public OverdraftPagerFragmentSubcomponentFactory(AppComponent2 appComponent, AppComponent activityComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public AndroidInjector<OverdraftPagerFragment> create(OverdraftPagerFragment instance) {
        // A null fragment throws NullPointerException here and no injector is returned.
        Objects.requireNonNull(instance);
        return new OverdraftPagerFragmentInjector(appComponent, activityComponent);
    }
}
