/*
 * Injects a MPPPageTransferAccountInputNTAFragment with an analytics helper from
 * component.appPreferences and a RemitViewModelFactory wrapped around holder.viewModelProviders().
 * The analytics step runs first here, unlike the injectors that start with the view-model factory.
 */
package app.di;

import app.remit.history.RemitViewModelFactory;
import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.MPPPageTransferAccountInputNTAFragment;

public final class MPPPageTransferAccountInputNTAFragmentMembersInjector implements AndroidInjector<MPPPageTransferAccountInputNTAFragment> {
  public final AppComponent2 component;

  public final AppComponent holder;

  public MPPPageTransferAccountInputNTAFragmentMembersInjector(AppComponent2 component,
      AppComponent holder) {
    this.component = component;
    this.holder = holder;
  }

  @Override
  public void inject(MPPPageTransferAccountInputNTAFragment instance) {
    injectAnalyticsHelper(instance);
    injectViewModelFactory(instance);
  }

  private void injectAnalyticsHelper(MPPPageTransferAccountInputNTAFragment instance) {
    instance.analyticsHelper = this.component.appPreferences.get();
  }

  private void injectViewModelFactory(MPPPageTransferAccountInputNTAFragment instance) {
    // A RemitViewModelFactory wraps the providers, and a new one is created for each inject call.
    instance.viewModelFactory = new RemitViewModelFactory(holder.viewModelProviders());
  }
}
