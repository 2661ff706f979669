/*
 * inject sets two fields on an AboutAppListFragment from the components stored at construction.
 * Both values are fetched during inject, not when the injector is created.
 */
package app.di;

import dagger.android.AndroidInjector;
import coroutine.continuation.ViewModelFactory;
import jp.pellazo.jp_bank.dc.bankingapp.menu.ui.AboutAppListFragment;

/**
 * Fills AboutAppListFragment with a ViewModelFactory and the appPreferences instance.
 */
public final class AboutAppListFragmentInjector implements AndroidInjector<AboutAppListFragment> {
  public final AppComponent2 appComponent;

  public final AppComponent activityComponent;

  public AboutAppListFragmentInjector(
      AppComponent2 appComponent,
      AppComponent activityComponent) {
    this.appComponent = appComponent;

    this.activityComponent = activityComponent;
  }

  @Override
  public void inject(AboutAppListFragment instance) {
    // viewModelProviders() is called again and wrapped in a new ViewModelFactory on each
    // injection, so no factory instance is shared between fragments.
    instance.viewModelFactory = new ViewModelFactory(activityComponent.viewModelProviders());
    instance.firebaseAnalyticsHelper = appComponent.appPreferences.get();
  }
}
