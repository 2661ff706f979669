/*
 * Sets the two fields an AddAccountFragment needs. One is a ViewModelFactory wrapping
 * activityModule.viewModelProviders(); the other is the value appComponent.appPreferences
 * supplies.
 */
package app.di;

import coroutine.continuation.ViewModelFactory;
import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.AddAccountFragment;

public final class AddAccountMembersInjector implements AndroidInjector<Object> {
    public final AppComponent2 appComponent;
    public final AppComponent activityModule;

    public AddAccountMembersInjector(AppComponent2 appComponent, AppComponent activityModule) {
        this.appComponent = appComponent;
        this.activityModule = activityModule;
    }

    /**
     * A new ViewModelFactory is made on every inject, so each fragment gets its own instance. An
     * argument of another type fails at the cast before any field is touched.
     */
    @Override
    public final void inject(Object obj) {
        AddAccountFragment instance = (AddAccountFragment) obj;
        instance.viewModelFactory = new ViewModelFactory(activityModule.viewModelProviders());
        instance.firebaseAnalyticsHelper = appComponent.appPreferences.get();
    }
}
