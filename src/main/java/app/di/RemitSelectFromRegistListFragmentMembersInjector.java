/*
 * Fills a RemitSelectFromRegistListFragment's fields: mViewModelFactory as a new
 * RemitViewModelFactory over the AppComponent's viewModelProviders(), and mFireBaseAnalyticsHelper
 * from AppComponent2's appPreferences.
 */
package app.di;

import app.remit.history.RemitViewModelFactory;
import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitSelectFromRegistListFragment;

public final class RemitSelectFromRegistListFragmentMembersInjector implements AndroidInjector {

    public final AppComponent2 component;

    public final AppComponent dependencies;

    public RemitSelectFromRegistListFragmentMembersInjector(
            final AppComponent2 component,
            final AppComponent dependencies) {
        this.component = component;
        this.dependencies = dependencies;
    }

    @Override
    public final void inject(final Object target) {
        // Other target types throw ClassCastException; a null target passes the cast and fails at
        // the first field write.
        injectRemitSelectFromRegistListFragment((RemitSelectFromRegistListFragment) target);
    }

    private RemitSelectFromRegistListFragment injectRemitSelectFromRegistListFragment(final RemitSelectFromRegistListFragment instance) {
        // A separate factory is built for each injected fragment.
        instance.mViewModelFactory = new RemitViewModelFactory(dependencies.viewModelProviders());
        instance.mFireBaseAnalyticsHelper = component.appPreferences.get();
        return instance;
    }
}
