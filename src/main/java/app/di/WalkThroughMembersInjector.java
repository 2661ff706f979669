/*
 * Fills two fields of a WalkThroughFragment: walkThroughModelFactory, a new ViewModelFactory over
 * module.viewModelProviders(), and firebaseAnalyticsHelper from component.appPreferences.get().
 */
package app.di;

import coroutine.continuation.ViewModelFactory;
import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.walkthrough.ui.WalkThroughFragment;

public final class WalkThroughMembersInjector implements AndroidInjector {
  public final AppComponent2 component;
  public final AppComponent module;

  public WalkThroughMembersInjector(AppComponent2 component, AppComponent module) {
    this.component = component;
    this.module = module;
  }

  /**
   * Each call builds its own ViewModelFactory. A wrong instance type throws ClassCastException at
   * the first cast.
   */
  @java.lang.Override
  public void inject(Object instance) {
    ((WalkThroughFragment) instance).walkThroughModelFactory =
        new ViewModelFactory(
            module.viewModelProviders()
        );
    ((WalkThroughFragment) instance).firebaseAnalyticsHelper =
        component.appPreferences.get();
  }
}
