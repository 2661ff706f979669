/*
 * Creates an AppStartFooterFragmentMembersInjector over this factory's two components on each
 * create call.
 */
package app.di;

import app.atm.listener.AppStartFooterFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class AppStartFooterFragmentSubcomponentFactory implements AndroidInjector.Factory<AppStartFooterFragment> {
  public final AppComponent2 component;

  public final AppComponent holder;

  public AppStartFooterFragmentSubcomponentFactory(AppComponent2 component, AppComponent holder) {
    this.component = component;
    this.holder = holder;
  }

  @Override
  public AndroidInjector<AppStartFooterFragment> create(AppStartFooterFragment seedInstance) {
    // Only a null check touches the seed; a null seed throws NullPointerException before any
    // injector is made.
    Objects.requireNonNull(seedInstance);
    return new AppStartFooterFragmentMembersInjector(component, holder);
  }
}
