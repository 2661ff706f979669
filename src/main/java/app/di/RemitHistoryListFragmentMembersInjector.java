/*
 * inject sets two fields on RemitHistoryListFragment. mViewModelFactory becomes a new
 * RemitViewModelFactory wrapping appComponent1.viewModelProviders(), and mFireBaseAnalyticsHelper
 * comes from appComponent.appPreferences.get().
 */
package app.di;

import app.remit.history.RemitViewModelFactory;
import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitHistoryListFragment;

public final class RemitHistoryListFragmentMembersInjector implements AndroidInjector<RemitHistoryListFragment> {

    public final AppComponent2 appComponent;
    public final AppComponent appComponent1;

    public RemitHistoryListFragmentMembersInjector(
            AppComponent2 appComponent,
            AppComponent appComponent1) {
        this.appComponent = appComponent;
        this.appComponent1 = appComponent1;
    }

    @Override
    public final void inject(RemitHistoryListFragment instance) {
        // A new RemitViewModelFactory is made per inject call. A second inject on the same
        // fragment replaces the first one.
        instance.mViewModelFactory = new RemitViewModelFactory(appComponent1.viewModelProviders());
        instance.mFireBaseAnalyticsHelper = appComponent.appPreferences.get();
    }
}
