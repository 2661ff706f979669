/*
 * Produces injectors for AttentionMessageN35Fragment: each create call null-checks the seed and
 * returns a new AttentionMessageN35FragmentInjector over both stored components.
 */
package app.di;

import dagger.android.AndroidInjector;
import java.util.Objects;
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.AttentionMessageN35Fragment;

public final class AttentionMessageN35FragmentSubcomponentFactory implements AndroidInjector.Factory<AttentionMessageN35Fragment> {
  public final AppComponent2 component;

  public final AppComponent holder;

  public AttentionMessageN35FragmentSubcomponentFactory(AppComponent2 component, AppComponent holder) {
    this.component = component;
    this.holder = holder;
  }

  @Override
  public AndroidInjector<AttentionMessageN35Fragment> create(
      AttentionMessageN35Fragment seedInstance) {
    // The seed is not passed on; a null one throws NullPointerException, which stops creation
    // before any injector exists.
    Objects.requireNonNull(seedInstance);
    return new AttentionMessageN35FragmentInjector(component, holder);
  }
}
