/*
 * Sets a TellerTabletContentConfirmFragment's mViewModelFactory to a new RegisterViewModelFactory
 * over holder.viewModelProviders() and its firebaseAnalyticsHelper from component.appPreferences.
 */
package app.di;

import app.factory.RegisterViewModelFactory;
import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.register.ui.TellerTabletContentConfirmFragment;

public final class TellerTabletContentConfirmFragmentMembersInjector implements AndroidInjector<TellerTabletContentConfirmFragment> {
  public final AppComponent2 component;

  public final AppComponent holder;

  public TellerTabletContentConfirmFragmentMembersInjector(AppComponent2 component, AppComponent holder) {
    this.component = component;
    this.holder = holder;
  }

  @Override
  public void inject(TellerTabletContentConfirmFragment instance) {
    // A null instance throws NullPointerException here, after the RegisterViewModelFactory is
    // constructed.
    injectViewModelFactory(instance);
    injectFirebaseAnalyticsHelper(instance);
  }

  private void injectViewModelFactory(TellerTabletContentConfirmFragment instance) {
    // A RegisterViewModelFactory is used here, and a new one is made per inject call; no
    // holder.viewModelFactory() result is stored.
    instance.mViewModelFactory = new RegisterViewModelFactory(holder.viewModelProviders());
  }

  private void injectFirebaseAnalyticsHelper(TellerTabletContentConfirmFragment instance) {
    instance.firebaseAnalyticsHelper = this.component.appPreferences.get();
  }
}
