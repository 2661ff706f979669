/*
 * Sets two fields on an MPPPageTransferInputGovmentFragment. One value comes from the app-level
 * appPreferences provider, and a RemitViewModelFactory is built over the scoped component's
 * view-model providers.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.MPPPageTransferInputGovmentFragment;
import app.remit.history.RemitViewModelFactory;

public final class MPPPageTransferInputGovmentMembersInjector implements AndroidInjector {
    public final AppComponent2 appComponent;
    public final AppComponent scopeComponent;

    public MPPPageTransferInputGovmentMembersInjector(AppComponent2 appComponent,
                                                      AppComponent scopeComponent
    ) {

        this.appComponent = appComponent;
        this.scopeComponent = scopeComponent;
    }

    @Override
    public final void inject(Object target) {
        // Other types throw ClassCastException. A null target fails on the first assignment.
        MPPPageTransferInputGovmentFragment fragment = (MPPPageTransferInputGovmentFragment) target;
        fragment.mFireBaseAnalyticsHelper = appComponent.appPreferences.get();
        // A new RemitViewModelFactory is created on every inject call.
        fragment.mViewModelFactory = new RemitViewModelFactory(scopeComponent.viewModelProviders());
    }
}
