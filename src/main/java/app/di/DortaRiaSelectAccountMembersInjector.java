/*
 * Injects a DortaRiaSelectAccountFragment with two values: the activity component's
 * viewModelFactory() and the application component's appPreferences value.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.dortaria.ui.DortaRiaSelectAccountFragment;

public final class DortaRiaSelectAccountMembersInjector implements AndroidInjector<Object> {
    public final AppComponent2 appComponent;
    public final AppComponent activityModule;

    public DortaRiaSelectAccountMembersInjector(AppComponent2 appComponent, AppComponent activityModule) {
        this.appComponent = appComponent;
        this.activityModule = activityModule;
    }

    /**
     * Both values are fetched at inject time rather than in the constructor. An argument that is
     * not a DortaRiaSelectAccountFragment throws ClassCastException at the cast.
     */
    @Override
    public final void inject(Object obj) {
        DortaRiaSelectAccountFragment instance = (DortaRiaSelectAccountFragment) obj;
        instance.mComponentViewModelFactory = this.activityModule.viewModelFactory();
        instance.firebaseAnalyticsHelper = this.appComponent.appPreferences.get();
    }
}
