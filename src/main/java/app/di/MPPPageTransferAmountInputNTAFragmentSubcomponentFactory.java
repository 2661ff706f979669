/*
 * Supplies a MPPPageTransferAmountInputNTAFragmentInjector built from the AppComponent2 alone for
 * each MPPPageTransferAmountInputNTAFragment; the constructor keeps only that component.
 */
package app.di;

import dagger.android.AndroidInjector;
import java.util.Objects;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.MPPPageTransferAmountInputNTAFragment;

public final class MPPPageTransferAmountInputNTAFragmentSubcomponentFactory implements AndroidInjector.Factory<MPPPageTransferAmountInputNTAFragment> {
  public final AppComponent2 component;


  public MPPPageTransferAmountInputNTAFragmentSubcomponentFactory(AppComponent2 component,
      AppComponent holder) {
    this.component = component;
  }

  @Override
  public AndroidInjector<MPPPageTransferAmountInputNTAFragment> create(
      MPPPageTransferAmountInputNTAFragment seedInstance) {
    // A null seed throws NullPointerException; otherwise a new injector is returned per call.
    Objects.requireNonNull(seedInstance);
    return new MPPPageTransferAmountInputNTAFragmentInjector(component);
  }
}
