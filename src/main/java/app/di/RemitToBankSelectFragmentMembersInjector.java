/*
 * inject sets two fields on a RemitToBankSelectFragment. mViewModelFactory becomes a new
 * RemitViewModelFactory over appComponent1's view-model providers, and mFireBaseAnalyticsHelper is
 * set to appComponent.appPreferences.get().
 */
package app.di;

import app.remit.history.RemitViewModelFactory;
import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitToBankSelectFragment;

public final class RemitToBankSelectFragmentMembersInjector implements AndroidInjector<RemitToBankSelectFragment> {

    public final AppComponent2 appComponent;
    public final AppComponent appComponent1;

    public RemitToBankSelectFragmentMembersInjector(
            AppComponent2 appComponent,
            AppComponent appComponent1) {
        this.appComponent = appComponent;
        this.appComponent1 = appComponent1;
    }

    @Override
    public final void inject(RemitToBankSelectFragment instance) {
        // With a null instance, Java evaluates this right-hand side first and only then throws
        // NullPointerException on the store.
        instance.mViewModelFactory = new RemitViewModelFactory(appComponent1.viewModelProviders());
        instance.mFireBaseAnalyticsHelper = appComponent.appPreferences.get();
    }
}
