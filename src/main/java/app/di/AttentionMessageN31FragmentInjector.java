/*
 * Fills three fields on an AttentionMessageN31Fragment from the two stored components. Both
 * view-model factories draw on the same activity component, one through viewModelProviders() and
 * one through viewModelFactory().
 */
package app.di;

import dagger.android.AndroidInjector;
import app.viewmodel.factory2.MapViewModelFactory;
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.AttentionMessageN31Fragment;

public final class AttentionMessageN31FragmentInjector implements AndroidInjector<AttentionMessageN31Fragment> {
  public final AppComponent2 appComponent;

  public final AppComponent activityComponent;

  public AttentionMessageN31FragmentInjector(
      AppComponent2 appComponent,
      AppComponent activityComponent) {
    this.appComponent = appComponent;

    this.activityComponent = activityComponent;
  }

  @Override
  public void inject(AttentionMessageN31Fragment instance) {
    // Here the providers are wrapped in a MapViewModelFactory, not the ViewModelFactory several
    // other injectors use, and a new one is made on each call.
    instance.mViewModelFactory = new MapViewModelFactory(activityComponent.viewModelProviders());
    instance.mComponentViewModelFactory = activityComponent.viewModelFactory();
    instance.firebaseAnalyticsHelper = appComponent.appPreferences.get();
  }
}
