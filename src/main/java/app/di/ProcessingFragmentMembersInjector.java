/*
 * Injects any AccountFragmentBase. overdraftViewModelFactory gets a new OverdraftViewModelFactory
 * over viewModelProviders(), and the appPreferences field gets the value
 * appComponent.accountProvider supplies.
 */
package app.di;

import app.overdraft.ui.AccountFragmentBase;
import dagger.android.AndroidInjector;
import overdraft.OverdraftViewModelFactory;

public final class ProcessingFragmentMembersInjector implements AndroidInjector<Object> {
    public final AppComponent2 appComponent;
    public final AppComponent activityModule;

    public ProcessingFragmentMembersInjector(AppComponent2 appComponent, AppComponent activityModule) {
        this.appComponent = appComponent;
        this.activityModule = activityModule;
    }

    /**
     * Because the cast targets the base type, every subclass of AccountFragmentBase is accepted
     * and receives the same two fields. Anything else throws ClassCastException.
     */
    @Override
    public final void inject(Object obj) {
        AccountFragmentBase instance = (AccountFragmentBase) obj;
        instance.overdraftViewModelFactory = new OverdraftViewModelFactory(this.activityModule.viewModelProviders());
        instance.appPreferences = this.appComponent.accountProvider.get();
    }
}
