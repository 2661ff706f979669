/*
 * Sets three fields on a CTRToAccountListFragment. mViewModelFactory is a new ViewModelFactory
 * wrapping fragmentComponent.viewModelProviders(), and mComponentViewModelFactory is that
 * component's viewModelFactory(). mFirebaseAnalyticsHelper comes from
 * appComponent.appPreferences.get().
 */
package app.di;

import coroutine.continuation.ViewModelFactory;
import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.CTRToAccountListFragment;

public final class CTRToAccountListFragmentInjector implements AndroidInjector {
    public final AppComponent2 appComponent;
    public final AppComponent fragmentComponent;

    public CTRToAccountListFragmentInjector(AppComponent2 appComponent,
        AppComponent fragmentComponent) {
        this.appComponent = appComponent;
        this.fragmentComponent = fragmentComponent;
    }

    @Override
    public final void inject(Object injected) {
        CTRToAccountListFragment cTRToAccountListFragment = (CTRToAccountListFragment) injected;
        // This is rebuilt on each inject(), so injecting the same fragment twice replaces the
        // field with a new wrapper.
        cTRToAccountListFragment.mViewModelFactory = new ViewModelFactory(fragmentComponent.viewModelProviders());
        cTRToAccountListFragment.mComponentViewModelFactory = fragmentComponent.viewModelFactory();
        cTRToAccountListFragment.mFirebaseAnalyticsHelper = appComponent.appPreferences.get();
    }
}
