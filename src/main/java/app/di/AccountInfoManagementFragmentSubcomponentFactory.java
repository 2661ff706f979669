/*
 * Builds AccountInfoManagementFragmentMembersInjector instances, handing each one the same two
 * components this factory was constructed with.
 */
package app.di;

import dagger.android.AndroidInjector;
import java.util.Objects;
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.AccountInfoManagementFragment;

public final class AccountInfoManagementFragmentSubcomponentFactory implements AndroidInjector.Factory<AccountInfoManagementFragment> {
  public final AppComponent2 component;

  public final AppComponent holder;

  public AccountInfoManagementFragmentSubcomponentFactory(AppComponent2 component, AppComponent holder) {
    this.component = component;
    this.holder = holder;
  }

  @Override
  public AndroidInjector<AccountInfoManagementFragment> create(
      AccountInfoManagementFragment seedInstance) {
    // A null seed throws NullPointerException; a non-null seed is only checked, and a fresh
    // injector is returned on every call.
    Objects.requireNonNull(seedInstance);
    return new AccountInfoManagementFragmentMembersInjector(component, holder);
  }
}
