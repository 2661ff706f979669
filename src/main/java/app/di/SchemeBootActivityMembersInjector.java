/*
 * Sets two fields on a SchemeBootActivity from the app-level component alone: its activity
 * injector and a value from its appPreferences provider.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.SchemeBootActivity;

public final class SchemeBootActivityMembersInjector implements AndroidInjector {
    public final AppComponent2 appComponent;

    public SchemeBootActivityMembersInjector(AppComponent2 appComponent) {

        this.appComponent = appComponent;
    }

    @Override
    public final void inject(Object target) {
        // Any other target type throws ClassCastException. A null target fails at the next
        // assignment.
        SchemeBootActivity activity = (SchemeBootActivity) target;
        activity.activityInjector = appComponent.activityInjector();
        activity.appPreferences = appComponent.appPreferences.get();
    }
}
