/*
 * Creates a RemitHistoryTransferHistoryMembersInjector per seed from the component alone. The
 * constructor's module argument is accepted but not kept.
 */
package app.di;

import dagger.android.AndroidInjector;
import java.util.Objects;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitHistoryListTransferHistoryFragment;

public final class RemitHistoryListTransferHistorySubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponent2 component;

  public RemitHistoryListTransferHistorySubcomponentFactory(AppComponent2 component,
      AppComponent module) {
    this.component = component;
  }

  @java.lang.Override
  public AndroidInjector create(Object seedInstance) {
    // A wrong seed type throws ClassCastException; null throws NullPointerException.
    Objects.requireNonNull((RemitHistoryListTransferHistoryFragment) seedInstance);
    return new RemitHistoryTransferHistoryMembersInjector(component);
  }
}
