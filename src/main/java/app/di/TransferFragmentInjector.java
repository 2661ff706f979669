/*
 * Injects a RemitTopFragment, setting analyticsHelper from appPreferences on AppComponent2. It
 * also sets viewModelFactory and accountComponentViewModelFactory from the activity component.
 */
package app.di;

import dagger.android.AndroidInjector;
import app.remit.handlers.RemitTopFragment;
import coroutine.continuation.ViewModelFactory;

public final class TransferFragmentInjector implements AndroidInjector<RemitTopFragment> {
  public final AppComponent2 appComponent;

  public final AppComponent activityComponent;

  public TransferFragmentInjector(
      AppComponent2 appComponent,
      AppComponent activityComponent) {
    this.appComponent = appComponent;

    this.activityComponent = activityComponent;
  }

  @Override
  public void inject(RemitTopFragment instance) {
    instance.analyticsHelper = appComponent.appPreferences.get();
    // Each inject wraps the current viewModelProviders() result in a new ViewModelFactory, so
    // fragments never share this wrapper.
    instance.viewModelFactory = new ViewModelFactory(activityComponent.viewModelProviders());
    instance.accountComponentViewModelFactory = activityComponent.viewModelFactory();
  }
}
