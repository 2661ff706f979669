/*
 * The analytics helper comes from AppComponent2's appPreferences supplier. The map-based view
 * model factory and the component view model factory both come from the AppComponent.
 */
package app.di;

import app.viewmodel.factory.MapViewModelFactory;
import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.dortaria.ui.DortaRiaTermsFragment;

/**
 * Fills the injected fields of DortaRiaTermsFragment each time inject is called.
 */
public final class DortaRiaTermsFragmentMembersInjector implements AndroidInjector {
    public final AppComponent2 component;
    public final AppComponent module;

    public DortaRiaTermsFragmentMembersInjector(AppComponent2 component, AppComponent module) {
        this.component = component;
        this.module = module;
    }

    @Override
    public final void inject(Object instance) {
        // Any other type throws ClassCastException, while a null instance passes the cast and
        // fails at the first assignment.
        final DortaRiaTermsFragment target = (DortaRiaTermsFragment) instance;
        target.firebaseAnalyticsHelper = this.component.appPreferences.get();
        // A new MapViewModelFactory is built on every call over the module's view-model providers.
        target.viewModelFactory = new MapViewModelFactory(this.module.viewModelProviders());
        target.componentViewModelFactory = this.module.viewModelFactory();
    }
}
