/*
 * Injects a RemitDetailInputFragment with a RemitViewModelFactory wrapped around
 * holder.viewModelProviders(), an analytics helper from component.appPreferences, and the factory
 * holder.viewModelFactory() returns. inject runs these three setters in that order.
 */
package app.di;

import app.remit.history.RemitViewModelFactory;
import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitDetailInputFragment;

public final class RemitDetailInputFragmentMembersInjector implements AndroidInjector<RemitDetailInputFragment> {
  public final AppComponent2 component;

  public final AppComponent holder;

  public RemitDetailInputFragmentMembersInjector(AppComponent2 component, AppComponent holder) {
    this.component = component;
    this.holder = holder;
  }

  @Override
  public void inject(RemitDetailInputFragment instance) {
    injectViewModelFactory(instance);
    injectAnalyticsHelper(instance);
    injectComponentViewModelFactory(instance);
  }

  private void injectViewModelFactory(RemitDetailInputFragment instance) {
    // A null instance throws NullPointerException here only after the RemitViewModelFactory has
    // been constructed.
    instance.mViewModelFactory = new RemitViewModelFactory(holder.viewModelProviders());
  }

  private void injectAnalyticsHelper(RemitDetailInputFragment instance) {
    instance.mFireBaseAnalyticsHelper = this.component.appPreferences.get();
  }

  private void injectComponentViewModelFactory(RemitDetailInputFragment instance) {
    // No new factory is built here; the field takes the result of holder.viewModelFactory().
    instance.mComponentViewModelFactory = holder.viewModelFactory();
  }
}
