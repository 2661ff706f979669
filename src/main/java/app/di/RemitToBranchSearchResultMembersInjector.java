/*
 * Gives a RemitToBranchSearchResultFragment a RemitViewModelFactory over AppComponent's
 * viewModelProviders(), and the value from AppComponent2's appPreferences provider as
 * mFireBaseAnalyticsHelper.
 */
package app.di;

import app.remit.history.RemitViewModelFactory;
import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitToBranchSearchResultFragment;

public final class RemitToBranchSearchResultMembersInjector implements AndroidInjector {
    public final AppComponent2 component;
    public final AppComponent module;

    public RemitToBranchSearchResultMembersInjector(AppComponent2 appComponent, AppComponent provider) {
        this.component = appComponent;
        this.module = provider;
    }

    /**
     * A new RemitViewModelFactory is built on every inject call. The assignment order means the
     * factory is already set if the provider call fails.
     */
    @Override
    public final void inject(Object remitToBranchSearchResultFragment) {
        ((RemitToBranchSearchResultFragment) remitToBranchSearchResultFragment).mViewModelFactory = new RemitViewModelFactory(this.module.viewModelProviders());
        ((RemitToBranchSearchResultFragment) remitToBranchSearchResultFragment).mFireBaseAnalyticsHelper = this.component.appPreferences.get();
    }
}
