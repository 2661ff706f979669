/*
 * Sets mViewModelFactory on a RemitSelectFromHistoryListFragment to a new RemitViewModelFactory
 * over fragmentComponent.viewModelProviders(), then sets mFireBaseAnalyticsHelper from
 * appComponent.appPreferences.get(). fragmentComponent.viewModelFactory() is not injected.
 */
package app.di;

import app.remit.history.RemitViewModelFactory;
import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitSelectFromHistoryListFragment;

public final class RemitSelectFromHistoryListFragmentInjector implements AndroidInjector {
    public final AppComponent2 appComponent;
    public final AppComponent fragmentComponent;

    public RemitSelectFromHistoryListFragmentInjector(AppComponent2 appComponent,
        AppComponent fragmentComponent) {
        this.appComponent = appComponent;
        this.fragmentComponent = fragmentComponent;
    }

    @Override
    public final void inject(Object injected) {
        RemitSelectFromHistoryListFragment remitSelectFromHistoryListFragment = (RemitSelectFromHistoryListFragment) injected;
        // A new RemitViewModelFactory is made on every inject(). A wrong argument type has already
        // failed at the cast, and null fails here.
        remitSelectFromHistoryListFragment.mViewModelFactory = new RemitViewModelFactory(fragmentComponent.viewModelProviders());
        remitSelectFromHistoryListFragment.mFireBaseAnalyticsHelper = appComponent.appPreferences.get();
    }
}
