/*
 * Injects a CTRPersonalConfirmCodePublishFragment with two fields. mFireBaseAnalyticsHelper comes
 * from the app component's appPreferences provider. mViewModelFactory is a ViewModelFactory newly
 * built over the activity component's view model providers.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.CTRPersonalConfirmCodePublishFragment;
import coroutine.continuation.ViewModelFactory;

public final class CTRPersonalConfirmCodePublishFragmentInjector implements AndroidInjector<CTRPersonalConfirmCodePublishFragment> {
    public final AppComponent2 appComponent;
    public final AppComponent activityComponent;

    public CTRPersonalConfirmCodePublishFragmentInjector(AppComponent2 appComponent, AppComponent activityComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public void inject(CTRPersonalConfirmCodePublishFragment instance) {
        // The two assignments are independent. Their order matters only if viewModelProviders()
        // throws, in which case this first field has already been set.
        instance.mFireBaseAnalyticsHelper = appComponent.appPreferences.get();
        instance.mViewModelFactory = new ViewModelFactory(activityComponent.viewModelProviders());
    }
}
