/*
 * Fills a MessageExpiredPeriodLimitFragment's mComponentViewModelFactory from
 * holder.viewModelFactory() and its firebaseAnalyticsHelper from component.appPreferences, with no
 * factory built over holder.viewModelProviders().
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.MessageExpiredPeriodLimitFragment;

public final class MessageExpiredPeriodLimitFragmentMembersInjector implements AndroidInjector<MessageExpiredPeriodLimitFragment> {
  public final AppComponent2 component;

  public final AppComponent holder;

  public MessageExpiredPeriodLimitFragmentMembersInjector(AppComponent2 component, AppComponent holder) {
    this.component = component;
    this.holder = holder;
  }

  @Override
  public void inject(MessageExpiredPeriodLimitFragment instance) {
    // With a null instance, NullPointerException is thrown here once holder.viewModelFactory() has
    // been evaluated, so neither field is written.
    injectComponentViewModelFactory(instance);
    injectFirebaseAnalyticsHelper(instance);
  }

  private void injectComponentViewModelFactory(MessageExpiredPeriodLimitFragment instance) {
    instance.mComponentViewModelFactory = holder.viewModelFactory();
  }

  private void injectFirebaseAnalyticsHelper(MessageExpiredPeriodLimitFragment instance) {
    instance.firebaseAnalyticsHelper = this.component.appPreferences.get();
  }
}
