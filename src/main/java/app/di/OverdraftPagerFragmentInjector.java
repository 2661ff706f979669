/*
 * Wires an OverdraftPagerFragment with five values on each inject call. They are a new
 * OverdraftViewModelFactory over the activity component's view model providers, the activity
 * component's own viewModelFactory(), and the app component's appPreferences and accountProvider
 * values. The fifth is a freshly constructed
 * HandlingResultConfirmationGuidanceProcessComponentViewModel.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.component.HandlingResultConfirmationGuidanceProcessComponentViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.overdraft.ui.OverdraftPagerFragment;
import overdraft.OverdraftViewModelFactory;

/**
 * Members injector for {@link OverdraftPagerFragment}.
 */
public final class OverdraftPagerFragmentInjector implements AndroidInjector<OverdraftPagerFragment> {
    public final AppComponent2 appComponent;
    public final AppComponent activityComponent;

    public OverdraftPagerFragmentInjector(AppComponent2 appComponent, AppComponent activityComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public void inject(OverdraftPagerFragment instance) {
        instance.viewModelFactory = new OverdraftViewModelFactory(activityComponent.viewModelProviders());
        instance.componentViewModelFactory = activityComponent.viewModelFactory();
        instance.firebaseAnalyticsHelper = appComponent.appPreferences.get();
        instance.prefManager = appComponent.accountProvider.get();
        // This view model is created directly with new rather than through either factory. Each
        // inject call therefore gives the fragment a separate instance that no component provides.
        instance.handlingResultViewModel = new HandlingResultConfirmationGuidanceProcessComponentViewModel();
    }
}
