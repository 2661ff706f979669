/*
 * Fills three fields of a CTRStartUseFinishFragment. The view-model factories come from
 * screenComponent, and one value comes from appComponent's appPreferences provider.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRStartUseFinishFragment;
import app.viewmodel.factory2.MapViewModelFactory;

public final class CTRStartUseFinishFragmentInjector implements AndroidInjector {
    public final AppComponent2 appComponent;
    public final AppComponent screenComponent;

    public CTRStartUseFinishFragmentInjector(AppComponent2 appComponent, AppComponent screenComponent) {
        this.appComponent = appComponent;
        this.screenComponent = screenComponent;
    }

    @Override
    public final void inject(Object target) {
        CTRStartUseFinishFragment instance = (CTRStartUseFinishFragment) target;
        // The result of screenComponent.viewModelFactory() is assigned as returned, with no
        // wrapping.
        instance.mComponentViewModelFactory = screenComponent.viewModelFactory();
        // A new MapViewModelFactory from the factory2 package wraps viewModelProviders() on every
        // call.
        instance.mHomeViewModelFactory = new MapViewModelFactory(screenComponent.viewModelProviders());
        instance.mFireBaseAnalyticsHelper = appComponent.appPreferences.get();
    }
}
