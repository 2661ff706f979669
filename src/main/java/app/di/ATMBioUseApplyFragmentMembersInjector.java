/*
 * Fills three fields of an ATMBioUseApplyFragment from two components: a ViewModelFactory wrapped
 * around holder.viewModelProviders(), the factory returned by holder.viewModelFactory(), and
 * firebaseAnalyticsHelper taken from component.appPreferences. The inject call runs the three
 * private setters in a fixed order.
 */
package app.di;

import coroutine.continuation.ViewModelFactory;
import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.cylazo.ui.ATMBioUseApplyFragment;

public final class ATMBioUseApplyFragmentMembersInjector implements AndroidInjector<ATMBioUseApplyFragment> {
  public final AppComponent2 component;

  public final AppComponent holder;

  public ATMBioUseApplyFragmentMembersInjector(AppComponent2 component, AppComponent holder) {
    this.component = component;
    this.holder = holder;
  }

  @Override
  public void inject(ATMBioUseApplyFragment instance) {
    // A null instance throws NullPointerException in this first step, after the right-hand side,
    // including holder.viewModelProviders(), has already been evaluated.
    injectViewModelFactory(instance);
    injectFidoViewModelFactory(instance);
    injectFirebaseAnalyticsHelper(instance);
  }

  private void injectViewModelFactory(ATMBioUseApplyFragment instance) {
    instance.mViewModelFactory = new ViewModelFactory(holder.viewModelProviders());
  }

  private void injectFidoViewModelFactory(ATMBioUseApplyFragment instance) {
    instance.mFidoViewModelFactory = holder.viewModelFactory();
  }

  private void injectFirebaseAnalyticsHelper(ATMBioUseApplyFragment instance) {
    instance.firebaseAnalyticsHelper = this.component.appPreferences.get();
  }
}
