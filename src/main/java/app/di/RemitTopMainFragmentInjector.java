/*
 * Sets four fields on a RemitTopMainFragment. appPreferences comes from
 * appComponent.accountProvider, and mFirebaseAnalyticsHelper from appComponent.appPreferences.
 * mViewModelFactory is a new RemitViewModelFactory over fragmentComponent.viewModelProviders(),
 * and mComponentViewModelFactory is that component's viewModelFactory().
 */
package app.di;

import app.remit.history.RemitViewModelFactory;
import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitTopMainFragment;

public final class RemitTopMainFragmentInjector implements AndroidInjector {
    public final AppComponent2 appComponent;
    public final AppComponent fragmentComponent;

    public RemitTopMainFragmentInjector(AppComponent2 appComponent, AppComponent fragmentComponent) {
        this.appComponent = appComponent;
        this.fragmentComponent = fragmentComponent;
    }

    @Override
    public final void inject(Object injected) {
        RemitTopMainFragment remitTopMainFragment = (RemitTopMainFragment) injected;
        // The fragment's appPreferences field takes accountProvider's value, while the component's
        // own appPreferences feeds mFirebaseAnalyticsHelper on the next line; the two same-named
        // sources are not interchangeable.
        remitTopMainFragment.appPreferences = appComponent.accountProvider.get();
        remitTopMainFragment.mFirebaseAnalyticsHelper = appComponent.appPreferences.get();
        remitTopMainFragment.mViewModelFactory = new RemitViewModelFactory(fragmentComponent.viewModelProviders());
        remitTopMainFragment.mComponentViewModelFactory = fragmentComponent.viewModelFactory();
    }
}
