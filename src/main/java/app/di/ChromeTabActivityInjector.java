/*
 * Injects a ChromeTabActivity with dispatchingActivityInjector, taken from the app component's
 * activityInjector(), and firebaseAnalyticsHelper, taken from its appPreferences provider. Only
 * the app component is involved; there is no activity-level component.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.ChromeTabActivity;

public final class ChromeTabActivityInjector implements AndroidInjector<ChromeTabActivity> {
    public final AppComponent2 appComponent;

    public ChromeTabActivityInjector(AppComponent2 appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public void inject(ChromeTabActivity instance) {
        instance.dispatchingActivityInjector = appComponent.activityInjector();

        instance.firebaseAnalyticsHelper = appComponent.appPreferences.get();
    }
}
