/*
 * Checks that the seed is a non-null BalanceSummarySearchFragment, then returns a new
 * ActivityMembersInjector built from the stored component and module.
 */
package app.di;

import app.home.callbacks.BalanceSummarySearchFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class ServiceSubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponent2 component;
  public final AppComponent module;

  public ServiceSubcomponentFactory(AppComponent2 component, AppComponent module) {
    this.component = component;
    this.module = module;
  }

  @java.lang.Override
  public AndroidInjector create(Object seedInstance) {
    // A seed of another type throws ClassCastException; null throws NullPointerException.
    Objects.requireNonNull((BalanceSummarySearchFragment) seedInstance);
    return new ActivityMembersInjector(component, module);
  }
}
