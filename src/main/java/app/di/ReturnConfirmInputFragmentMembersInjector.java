/*
 * Fills five fields of a ReturnConfirmInputFragment from two components in one inject call. holder
 * supplies both view-model factories, one wrapped in a new ViewModelFactory and one returned as is
 * by holder.viewModelFactory(), while component supplies the analytics helper and the preference
 * manager through its appPreferences and accountProvider providers. The guidance view model is
 * constructed with no arguments.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.component.HandlingResultConfirmationGuidanceProcessComponentViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.overdraft.ui.ReturnConfirmInputFragment;
import coroutine.continuation.ViewModelFactory;

/**
 * Sets the same fields as the RemitSendParentFragment injector, plus viewModelFactory, which wraps
 * holder.viewModelProviders() in a ViewModelFactory.
 */
public final class ReturnConfirmInputFragmentMembersInjector implements AndroidInjector<ReturnConfirmInputFragment> {
  public final AppComponent2 component;

  public final AppComponent holder;

  public ReturnConfirmInputFragmentMembersInjector(AppComponent2 component, AppComponent holder) {
    this.component = component;
    this.holder = holder;
  }

  @Override
  public void inject(ReturnConfirmInputFragment instance) {
    // A null instance throws NullPointerException in this first step, after the ViewModelFactory
    // has been constructed, so no field is written.
    injectViewModelFactory(instance);
    injectFirebaseAnalyticsHelper(instance);
    injectPrefManager(instance);
    injectHandlingResultViewModel(instance);
    injectComponentViewModelFactory(instance);
  }

  private void injectViewModelFactory(ReturnConfirmInputFragment instance) {
    // A new ViewModelFactory is created per inject call.
    instance.mViewModelFactory = new ViewModelFactory(holder.viewModelProviders());
  }

  private void injectFirebaseAnalyticsHelper(ReturnConfirmInputFragment instance) {
    instance.firebaseAnalyticsHelper = this.component.appPreferences.get();
  }

  private void injectPrefManager(ReturnConfirmInputFragment instance) {
    instance.mPrefManager = this.component.accountProvider.get();
  }

  private void injectHandlingResultViewModel(ReturnConfirmInputFragment instance) {
    // A new guidance view model replaces the field on every inject call.
    instance.guidanceViewModel = new HandlingResultConfirmationGuidanceProcessComponentViewModel();
  }

  private void injectComponentViewModelFactory(ReturnConfirmInputFragment instance) {
    instance.mComponentViewModelFactory = holder.viewModelFactory();
  }
}
