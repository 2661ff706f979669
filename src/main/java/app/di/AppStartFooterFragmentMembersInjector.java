/*
 * Sets two fields on an AppStartFooterFragment: mComponentViewModelFactory from
 * holder.viewModelFactory() and firebaseAnalyticsHelper from component.appPreferences.
 */
package app.di;

import app.atm.listener.AppStartFooterFragment;
import dagger.android.AndroidInjector;

public final class AppStartFooterFragmentMembersInjector implements AndroidInjector<AppStartFooterFragment> {
  public final AppComponent2 component;

  public final AppComponent holder;

  public AppStartFooterFragmentMembersInjector(AppComponent2 component, AppComponent holder) {
    this.component = component;
    this.holder = holder;
  }

  @Override
  public void inject(AppStartFooterFragment instance) {
    injectViewModelFactory(instance);
    injectFidoQrViewModel(instance);
  }

  /**
   * mComponentViewModelFactory receives the object holder.viewModelFactory() returns; no new
   * factory is built here.
   */
  private void injectViewModelFactory(AppStartFooterFragment instance) {
    instance.mComponentViewModelFactory = holder.viewModelFactory();
  }

  /**
   * Whatever the method name suggests, the only field written here is firebaseAnalyticsHelper, and
   * no view model is created.
   */
  private void injectFidoQrViewModel(AppStartFooterFragment instance) {
    instance.firebaseAnalyticsHelper = this.component.appPreferences.get();
  }
}
