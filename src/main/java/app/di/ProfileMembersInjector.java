/*
 * Injects a MortgageDepositContractListFragment by setting mViewModelFactory to a new
 * ViewModelFactory over the activity component's view model providers. The activity component is
 * the only dependency held.
 */
package app.di;

import dagger.android.AndroidInjector;
import mortgage.callbacks.MortgageDepositContractListFragment;
import coroutine.continuation.ViewModelFactory;

public final class ProfileMembersInjector implements AndroidInjector<MortgageDepositContractListFragment> {
    public final AppComponent activityComponent;

    public ProfileMembersInjector(AppComponent activityComponent) {
        this.activityComponent = activityComponent;
    }

    @Override
    public void inject(MortgageDepositContractListFragment instance) {
        instance.mViewModelFactory = new ViewModelFactory(activityComponent.viewModelProviders());
    }
}
