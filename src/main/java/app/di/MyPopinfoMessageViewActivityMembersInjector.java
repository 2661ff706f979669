/*
 * Fills a MyPopinfoMessageViewActivity's three injected fields, all from AppComponent2:
 * dispatchingActivityInjector from activityInjector(), firebaseAnalyticsHelper from appPreferences
 * and realmManager from paymentProvider.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.notification.ui.MyPopinfoMessageViewActivity;

public final class MyPopinfoMessageViewActivityMembersInjector implements AndroidInjector {

    public final AppComponent2 component;

    public MyPopinfoMessageViewActivityMembersInjector(
            final AppComponent2 component) {
        this.component = component;
    }

    @Override
    public final void inject(final Object target) {
        // A target of another type throws ClassCastException; a null target fails at the first
        // field write.
        injectMyPopinfoMessageViewActivity((MyPopinfoMessageViewActivity) target);
    }

    private MyPopinfoMessageViewActivity injectMyPopinfoMessageViewActivity(final MyPopinfoMessageViewActivity instance) {
        // activityInjector() is called again on every injection.
        instance.dispatchingActivityInjector = component.activityInjector();
        instance.firebaseAnalyticsHelper = component.appPreferences.get();
        instance.realmManager = component.paymentProvider.get();
        return instance;
    }
}
