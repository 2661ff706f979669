/*
 * Fills a CTRSelectFromRegistListFragment's fields: a new KotoraViewModelFactory built over the
 * AppComponent's viewModelProviders() goes to mViewModelFactory, and AppComponent2's
 * appPreferences supplies mFireBaseAnalyticsHelper.
 */
package app.di;

import app.ctr.KotoraViewModelFactory;
import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRSelectFromRegistListFragment;

public final class CTRSelectFromRegistListFragmentMembersInjector implements AndroidInjector {

    public final AppComponent2 component;

    public final AppComponent dependencies;

    public CTRSelectFromRegistListFragmentMembersInjector(
            final AppComponent2 component,
            final AppComponent dependencies) {
        this.component = component;
        this.dependencies = dependencies;
    }

    @Override
    public final void inject(final Object target) {
        // Other target types throw ClassCastException here, while a null target fails at the first
        // field write instead.
        injectCTRSelectFromRegistListFragment((CTRSelectFromRegistListFragment) target);
    }

    private CTRSelectFromRegistListFragment injectCTRSelectFromRegistListFragment(final CTRSelectFromRegistListFragment instance) {
        // A separate factory is made for each injected fragment.
        instance.mViewModelFactory = new KotoraViewModelFactory(dependencies.viewModelProviders());
        instance.mFireBaseAnalyticsHelper = component.appPreferences.get();
        return instance;
    }
}
