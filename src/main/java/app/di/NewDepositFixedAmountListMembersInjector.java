/*
 * Gives a NewDepositFixedAmountListFragment two fields. mViewModelFactory is a new
 * ViewModelFactory over activityModule.viewModelProviders(); appPreferences is the value
 * appComponent.appPreferences supplies.
 */
package app.di;

import coroutine.continuation.ViewModelFactory;
import dagger.android.AndroidInjector;
import mortgage.callbacks.NewDepositFixedAmountListFragment;

public final class NewDepositFixedAmountListMembersInjector implements AndroidInjector<Object> {
    public final AppComponent2 appComponent;
    public final AppComponent activityModule;

    public NewDepositFixedAmountListMembersInjector(AppComponent2 appComponent, AppComponent activityModule) {
        this.appComponent = appComponent;
        this.activityModule = activityModule;
    }

    /**
     * Each call builds its own ViewModelFactory, so fragments never share one. An argument of
     * another type fails with ClassCastException.
     */
    @Override
    public final void inject(Object obj) {
        NewDepositFixedAmountListFragment instance = (NewDepositFixedAmountListFragment) obj;
        instance.mViewModelFactory = new ViewModelFactory(this.activityModule.viewModelProviders());
        instance.appPreferences = this.appComponent.appPreferences.get();
    }
}
