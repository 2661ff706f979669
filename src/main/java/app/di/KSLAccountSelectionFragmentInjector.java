/*
 * inject gives a KSLAccountSelectionFragment three dependencies: the appPreferences value from
 * AppComponent2, plus two view-model factories from the activity component. All three are fetched
 * when inject runs.
 */
package app.di;

import dagger.android.AndroidInjector;
import app.remit.history.RemitViewModelFactory;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.KSLAccountSelectionFragment;

public final class KSLAccountSelectionFragmentInjector implements AndroidInjector<KSLAccountSelectionFragment> {
  public final AppComponent2 appComponent;

  public final AppComponent activityComponent;

  public KSLAccountSelectionFragmentInjector(
      AppComponent2 appComponent,
      AppComponent activityComponent) {
    this.appComponent = appComponent;

    this.activityComponent = activityComponent;
  }

  @Override
  public void inject(KSLAccountSelectionFragment instance) {
    instance.mFireBaseAnalyticsHelper = appComponent.appPreferences.get();
    instance.mComponentViewModelFactory = activityComponent.viewModelFactory();
    // Each call wraps viewModelProviders() in a new RemitViewModelFactory, so the factory is never
    // shared between fragments.
    instance.mViewModelFactory = new RemitViewModelFactory(activityComponent.viewModelProviders());
  }
}
