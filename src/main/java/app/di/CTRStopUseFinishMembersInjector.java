/*
 * Injects a CTRStopUseFinishFragment. mComponentViewModelFactory comes from
 * activityModule.viewModelFactory(), and mFireBaseAnalyticsHelper comes from
 * appComponent.appPreferences.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.CTRStopUseFinishFragment;

public final class CTRStopUseFinishMembersInjector implements AndroidInjector<Object> {
    public final AppComponent2 appComponent;
    public final AppComponent activityModule;

    public CTRStopUseFinishMembersInjector(AppComponent2 appComponent, AppComponent activityModule) {
        this.appComponent = appComponent;
        this.activityModule = activityModule;
    }

    /**
     * No factory is built here: the fragment receives exactly what viewModelFactory() returns. An
     * argument of another type fails at the cast.
     */
    @Override
    public final void inject(Object obj) {
        CTRStopUseFinishFragment instance = (CTRStopUseFinishFragment) obj;
        instance.mComponentViewModelFactory = this.activityModule.viewModelFactory();
        instance.mFireBaseAnalyticsHelper = this.appComponent.appPreferences.get();
    }
}
