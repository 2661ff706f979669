/*
 * inject sets three fields on BalanceSummaryFragment: a MapViewModelFactory built from
 * appComponent1's view-model providers, the analytics helper from AppComponent2's appPreferences,
 * and a second factory from appComponent1.viewModelFactory().
 */
package app.di;

import app.viewmodel.factory2.MapViewModelFactory;
import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.BalanceSummaryFragment;

public final class BalanceSummaryFragmentMembersInjector implements AndroidInjector<BalanceSummaryFragment> {

    public final AppComponent2 appComponent;
    public final AppComponent appComponent1;

    public BalanceSummaryFragmentMembersInjector(
            AppComponent2 appComponent,
            AppComponent appComponent1) {
        this.appComponent = appComponent;
        this.appComponent1 = appComponent1;
    }

    @Override
    public final void inject(BalanceSummaryFragment instance) {
        // A new MapViewModelFactory is constructed on every inject, wrapping whatever
        // viewModelProviders() returns at that call.
        instance.viewModelFactory = new MapViewModelFactory(appComponent1.viewModelProviders());
        instance.fireBaseAnalyticsHelper = appComponent.appPreferences.get();
        instance.componentViewModelFactory = appComponent1.viewModelFactory();
    }
}
