package app.di;

import dagger.android.AndroidInjector;
import java.util.Objects;
import jp.pellazo.jp_bank.dc.bankingapp.cylazo.ui.ATMBioUseRepealFinishFragment;

public final class ATMBioUseRepealFinishFragmentSubcomponentFactory implements AndroidInjector.Factory<ATMBioUseRepealFinishFragment> {
  public final AppComponent2 component;

  public final AppComponent holder;

  public ATMBioUseRepealFinishFragmentSubcomponentFactory(AppComponent2 component, AppComponent holder) {
    this.component = component;
    this.holder = holder;
  }

  @Override
  public AndroidInjector<ATMBioUseRepealFinishFragment> create(
      ATMBioUseRepealFinishFragment seedInstance) {
    // A null seed throws NullPointerException. Otherwise the seed is only checked, and a new
    // ATMBioUseRepealFinishFragmentInjector injector is built from both components.
    Objects.requireNonNull(seedInstance);
    return new ATMBioUseRepealFinishFragmentInjector(component, holder);
  }
}
