/*
 * Injects an AccountInfoManagementFragment with four values drawn from two components: holder
 * supplies both view-model factories, and component supplies the two remaining fields through its
 * accountProvider and appPreferences providers. inject runs the four setters in sequence, and each
 * setter writes one distinct field.
 */
package app.di;

import coroutine.continuation.ViewModelFactory;
import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.AccountInfoManagementFragment;

public final class AccountInfoManagementFragmentMembersInjector implements AndroidInjector<AccountInfoManagementFragment> {
  public final AppComponent2 component;

  public final AppComponent holder;

  public AccountInfoManagementFragmentMembersInjector(AppComponent2 component, AppComponent holder) {
    this.component = component;
    this.holder = holder;
  }

  @Override
  public void inject(AccountInfoManagementFragment instance) {
    injectViewModelFactory(instance);
    injectComponentViewModelFactory(instance);
    injectPrefManager(instance);
    injectFirebaseAnalyticsHelper(instance);
  }

  private void injectViewModelFactory(AccountInfoManagementFragment instance) {
    // A new ViewModelFactory is built over holder.viewModelProviders() on each inject
    // call.
    instance.viewModelFactory = new ViewModelFactory(holder.viewModelProviders());
  }

  /**
   * Unlike the step above, this takes the factory that holder.viewModelFactory() returns instead
   * of constructing one here.
   */
  private void injectComponentViewModelFactory(AccountInfoManagementFragment instance) {
    instance.componentViewModelFactory = holder.viewModelFactory();
  }

  /**
   * The fragment's appPreferences field is filled from component.accountProvider, while
   * component.appPreferences feeds firebaseAnalyticsHelper below.
   */
  private void injectPrefManager(AccountInfoManagementFragment instance) {
    instance.appPreferences = this.component.accountProvider.get();
  }

  private void injectFirebaseAnalyticsHelper(AccountInfoManagementFragment instance) {
    instance.firebaseAnalyticsHelper = this.component.appPreferences.get();
  }
}
