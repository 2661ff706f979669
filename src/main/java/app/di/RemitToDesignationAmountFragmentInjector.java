/*
 * Gives a RemitToDesignationAmountFragment three fields. mViewModelFactory is a new
 * RemitViewModelFactory over the activity component's view model providers.
 * mFireBaseAnalyticsHelper comes from the app component's appPreferences provider.
 * mComponentViewModelFactory is the activity component's own viewModelFactory().
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitToDesignationAmountFragment;
import app.remit.history.RemitViewModelFactory;

public final class RemitToDesignationAmountFragmentInjector implements AndroidInjector<RemitToDesignationAmountFragment> {
    public final AppComponent2 appComponent;
    public final AppComponent activityComponent;

    public RemitToDesignationAmountFragmentInjector(AppComponent2 appComponent, AppComponent activityComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public void inject(RemitToDesignationAmountFragment instance) {
        // A new RemitViewModelFactory is built on every inject call, so injecting again replaces
        // the earlier one.
        instance.mViewModelFactory = new RemitViewModelFactory(activityComponent.viewModelProviders());
        instance.mFireBaseAnalyticsHelper = appComponent.appPreferences.get();
        instance.mComponentViewModelFactory = activityComponent.viewModelFactory();
    }
}
