/*
 * Injects a MyPopinfoListActivity from AppComponent2 alone: dispatchingActivityInjector from
 * activityInjector(), and firebaseAnalyticsHelper from appPreferences.get().
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.notification.ui.MyPopinfoListActivity;

public final class MyPopinfoListActivityInjector implements AndroidInjector {
    public final AppComponent2 appComponent;

    public MyPopinfoListActivityInjector(AppComponent2 appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final void inject(Object injected) {
        // Other types throw ClassCastException; null passes the cast and throws on the next
        // assignment.
        MyPopinfoListActivity myPopinfoListActivity = (MyPopinfoListActivity) injected;
        myPopinfoListActivity.dispatchingActivityInjector = appComponent.activityInjector();
        myPopinfoListActivity.firebaseAnalyticsHelper = appComponent.appPreferences.get();
    }
}
