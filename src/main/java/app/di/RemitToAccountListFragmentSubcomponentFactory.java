/*
 * Returns a new RemitToAccountListFragmentInjector built from both stored components on each
 * create call for a RemitToAccountListFragment.
 */
package app.di;

import dagger.android.AndroidInjector;
import java.util.Objects;
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.RemitToAccountListFragment;

public final class RemitToAccountListFragmentSubcomponentFactory implements AndroidInjector.Factory<RemitToAccountListFragment> {
  public final AppComponent2 component;

  public final AppComponent holder;

  public RemitToAccountListFragmentSubcomponentFactory(AppComponent2 component, AppComponent holder) {
    this.component = component;
    this.holder = holder;
  }

  @Override
  public AndroidInjector<RemitToAccountListFragment> create(
      RemitToAccountListFragment seedInstance) {
    // A null seed throws NullPointerException; any other seed is checked and then not passed on.
    Objects.requireNonNull(seedInstance);
    return new RemitToAccountListFragmentInjector(component, holder);
  }
}
