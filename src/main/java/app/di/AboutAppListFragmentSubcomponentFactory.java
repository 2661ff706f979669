/*
 * Builds injectors for AboutAppListFragment. create checks that the fragment is not null, then
 * returns a new AboutAppListFragmentInjector sharing the two stored components. Injection happens
 * only when the caller passes the fragment to inject on that result.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.menu.ui.AboutAppListFragment;

public final class AboutAppListFragmentSubcomponentFactory implements AndroidInjector.Factory<AboutAppListFragment> {
  public final AppComponent2 appComponent;

  public final AppComponent activityComponent;

  public AboutAppListFragmentSubcomponentFactory(
      AppComponent2 appComponent,
      AppComponent activityComponent) {
    this.appComponent = appComponent;

    this.activityComponent = activityComponent;
  }

  @Override
  public AndroidInjector<AboutAppListFragment> create(AboutAppListFragment instance) {
    // A null fragment ends here with NullPointerException.
    if (instance == null) {
      throw new NullPointerException();
    }
    return new AboutAppListFragmentInjector(appComponent, activityComponent);
  }
}
