/*
 * Injects a TPIPaymentReceptionFragment with a RemitViewModelFactory over
 * holder.viewModelProviders(), an analytics helper from component.appPreferences, and the factory
 * holder.viewModelFactory() returns, in that order. The field set matches the
 * RemitDetailInputFragment injector, including the mFireBaseAnalyticsHelper spelling.
 */
package app.di;

import app.remit.history.RemitViewModelFactory;
import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPIPaymentReceptionFragment;

public final class TPIPaymentReceptionFragmentMembersInjector implements AndroidInjector<TPIPaymentReceptionFragment> {
  public final AppComponent2 component;

  public final AppComponent holder;

  public TPIPaymentReceptionFragmentMembersInjector(AppComponent2 component, AppComponent holder) {
    this.component = component;
    this.holder = holder;
  }

  @Override
  public void inject(TPIPaymentReceptionFragment instance) {
    injectViewModelFactory(instance);
    injectFirebaseAnalyticsHelper(instance);
    injectComponentViewModelFactory(instance);
  }

  private void injectViewModelFactory(TPIPaymentReceptionFragment instance) {
    // A new RemitViewModelFactory is built on each inject call; with a null instance,
    // NullPointerException follows its construction.
    instance.mViewModelFactory = new RemitViewModelFactory(holder.viewModelProviders());
  }

  private void injectFirebaseAnalyticsHelper(TPIPaymentReceptionFragment instance) {
    instance.mFireBaseAnalyticsHelper = this.component.appPreferences.get();
  }

  private void injectComponentViewModelFactory(TPIPaymentReceptionFragment instance) {
    instance.mComponentViewModelFactory = holder.viewModelFactory();
  }
}
