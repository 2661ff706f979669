/*
 * Sets a BalanceDetailFragment's viewModelFactory to a new MapViewModelFactory over
 * module.viewModelProviders(). Only the module is needed.
 */
package app.di;

import app.home.callbacks.BalanceDetailFragment;
import app.viewmodel.factory2.MapViewModelFactory;
import dagger.android.AndroidInjector;

public final class SettingsMembersInjector implements AndroidInjector {
  public final AppComponent module;

  public SettingsMembersInjector(AppComponent module) {
    this.module = module;
  }

  /**
   * A wrong instance type throws ClassCastException before the factory is built.
   */
  @java.lang.Override
  public void inject(Object instance) {
    ((BalanceDetailFragment) instance).viewModelFactory =
        new MapViewModelFactory(
            module.viewModelProviders()
        );
  }
}
