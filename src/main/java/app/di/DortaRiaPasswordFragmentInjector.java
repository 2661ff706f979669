/*
 * Assigns three fields of a DortaRiaPasswordFragment. DortaRiaPasswordFragmentInjectorFactory
 * returns this injector from its create method.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.dortaria.ui.DortaRiaPasswordFragment;
import app.viewmodel.factory.MapViewModelFactory;

public final class DortaRiaPasswordFragmentInjector implements AndroidInjector {
    public final AppComponent2 appComponent;
    public final AppComponent screenComponent;

    public DortaRiaPasswordFragmentInjector(AppComponent2 appComponent, AppComponent screenComponent) {
        this.appComponent = appComponent;
        this.screenComponent = screenComponent;
    }

    @Override
    public final void inject(Object target) {
        // A target of another type throws ClassCastException here.
        DortaRiaPasswordFragment instance = (DortaRiaPasswordFragment) target;
        // This MapViewModelFactory comes from app.viewmodel.factory, not the factory2 package used
        // by other injectors here. It wraps viewModelProviders() anew on every call.
        instance.mViewModelFactory = new MapViewModelFactory(screenComponent.viewModelProviders());
        instance.firebaseAnalyticsHelper = appComponent.appPreferences.get();
        instance.mComponentViewModelFactory = screenComponent.viewModelFactory();
    }
}
