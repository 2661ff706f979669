/*
 * Sets a DortaRiaFinishFragment's viewModelFactory from holder.viewModelFactory() and its
 * firebaseAnalyticsHelper from component.appPreferences, in that order.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.dortaria.ui.DortaRiaFinishFragment;

public final class DortaRiaFinishFragmentMembersInjector implements AndroidInjector<DortaRiaFinishFragment> {
  public final AppComponent2 component;

  public final AppComponent holder;

  public DortaRiaFinishFragmentMembersInjector(AppComponent2 component, AppComponent holder) {
    this.component = component;
    this.holder = holder;
  }

  @Override
  public void inject(DortaRiaFinishFragment instance) {
    injectViewModelFactory(instance);
    injectFirebaseAnalyticsHelper(instance);
  }

  private void injectViewModelFactory(DortaRiaFinishFragment instance) {
    // The field named viewModelFactory takes holder.viewModelFactory() directly; unlike several
    // other injectors here, no factory is built over holder.viewModelProviders().
    instance.viewModelFactory = holder.viewModelFactory();
  }

  private void injectFirebaseAnalyticsHelper(DortaRiaFinishFragment instance) {
    instance.firebaseAnalyticsHelper = this.component.appPreferences.get();
  }
}
