/*
 * Creates a new ReturnFinishViewFragmentInjector over the two stored components on each create
 * call for a ReturnFinishViewFragment.
 */
package app.di;

import dagger.android.AndroidInjector;
import java.util.Objects;
import jp.pellazo.jp_bank.dc.bankingapp.overdraft.ui.ReturnFinishViewFragment;

public final class ReturnFinishViewFragmentSubcomponentFactory implements AndroidInjector.Factory<ReturnFinishViewFragment> {
  public final AppComponent2 component;

  public final AppComponent holder;

  public ReturnFinishViewFragmentSubcomponentFactory(AppComponent2 component, AppComponent holder) {
    this.component = component;
    this.holder = holder;
  }

  @Override
  public AndroidInjector<ReturnFinishViewFragment> create(ReturnFinishViewFragment seedInstance) {
    // The seed is used only for this check: null throws NullPointerException, and a non-null seed
    // is dropped.
    Objects.requireNonNull(seedInstance);
    return new ReturnFinishViewFragmentInjector(component, holder);
  }
}
