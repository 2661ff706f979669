/*
 * Fills three fields of a RemitFinishFragment. A RemitViewModelFactory and the component
 * view-model factory come from the scoped component, and one value comes from the app-level
 * appPreferences provider.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitFinishFragment;
import app.remit.history.RemitViewModelFactory;

public final class RemitFinishMembersInjector implements AndroidInjector {
    public final AppComponent2 appComponent;
    public final AppComponent scopeComponent;

    public RemitFinishMembersInjector(AppComponent2 appComponent,
                                      AppComponent scopeComponent
    ) {

        this.appComponent = appComponent;
        this.scopeComponent = scopeComponent;
    }

    @Override
    public final void inject(Object target) {
        // Other target types throw ClassCastException. A null target fails with
        // NullPointerException at the first assignment.
        RemitFinishFragment fragment = (RemitFinishFragment) target;
        // A new RemitViewModelFactory is built for each fragment injected.
        fragment.mViewModelFactory = new RemitViewModelFactory(scopeComponent.viewModelProviders());
        fragment.mFireBaseAnalyticsHelper = appComponent.appPreferences.get();
        fragment.mComponentViewModelFactory = scopeComponent.viewModelFactory();
    }
}
