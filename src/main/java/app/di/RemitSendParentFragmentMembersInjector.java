/*
 * Injects a RemitSendParentFragment with an analytics helper, a preference field, a fresh guidance
 * view model and a component view-model factory. component supplies the first two through its
 * appPreferences and accountProvider providers, the view model is constructed here with no
 * arguments, and holder supplies the factory.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.component.HandlingResultConfirmationGuidanceProcessComponentViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitSendParentFragment;

public final class RemitSendParentFragmentMembersInjector implements AndroidInjector<RemitSendParentFragment> {
  public final AppComponent2 component;

  public final AppComponent holder;

  public RemitSendParentFragmentMembersInjector(AppComponent2 component, AppComponent holder) {
    this.component = component;
    this.holder = holder;
  }

  @Override
  public void inject(RemitSendParentFragment instance) {
    // The providers are still built, though the fragment keeps no factory made from them.
    holder.viewModelProviders();
    injectFireBaseAnalyticsHelper(instance);
    injectPrefManager(instance);
    injectHandlingResultViewModel(instance);
    injectComponentViewModelFactory(instance);
  }

  private void injectFireBaseAnalyticsHelper(RemitSendParentFragment instance) {
    instance.mFireBaseAnalyticsHelper = this.component.appPreferences.get();
  }

  private void injectPrefManager(RemitSendParentFragment instance) {
    // mPrefManager comes from component.accountProvider, not from component.appPreferences.
    instance.mPrefManager = this.component.accountProvider.get();
  }

  private void injectHandlingResultViewModel(RemitSendParentFragment instance) {
    // Each inject call creates a new HandlingResultConfirmationGuidanceProcessComponentViewModel,
    // replacing any instance the field held.
    instance.mHandlingResultConfirmationGuidanceProcessComponentViewModel = new HandlingResultConfirmationGuidanceProcessComponentViewModel();
  }

  private void injectComponentViewModelFactory(RemitSendParentFragment instance) {
    instance.mComponentViewModelFactory = holder.viewModelFactory();
  }
}
