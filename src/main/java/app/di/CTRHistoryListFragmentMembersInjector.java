/*
 * inject writes three fields on CTRHistoryListFragment: mViewModelFactory as a new
 * RemitViewModelFactory over appComponent1's view-model providers, mComponentViewModelFactory from
 * appComponent1.viewModelFactory(), and mFireBaseAnalyticsHelper from AppComponent2's
 * appPreferences.
 */
package app.di;

import app.remit.history.RemitViewModelFactory;
import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRHistoryListFragment;

public final class CTRHistoryListFragmentMembersInjector implements AndroidInjector<CTRHistoryListFragment> {

    public final AppComponent2 appComponent;
    public final AppComponent appComponent1;

    public CTRHistoryListFragmentMembersInjector(
            AppComponent2 appComponent,
            AppComponent appComponent1) {
        this.appComponent = appComponent;
        this.appComponent1 = appComponent1;
    }

    @Override
    public final void inject(CTRHistoryListFragment instance) {
        // Built fresh on each inject call, so every call yields a distinct RemitViewModelFactory
        // object.
        instance.mViewModelFactory = new RemitViewModelFactory(appComponent1.viewModelProviders());
        instance.mComponentViewModelFactory = appComponent1.viewModelFactory();
        instance.mFireBaseAnalyticsHelper = appComponent.appPreferences.get();
    }
}
