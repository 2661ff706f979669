package app.di;

import coroutine.continuation.ViewModelFactory;
import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.AssetManagementTopFragment;

public final class AssetManagementTopMembersInjector implements AndroidInjector {
  public final AppComponent2 component;
  public final AppComponent module;

  public AssetManagementTopMembersInjector(AppComponent2 component, AppComponent module) {
    this.component = component;
    this.module = module;
  }

  /**
   * Fills three fields: a new ViewModelFactory, appPreferences from the component, and
   * componentViewModelFactory from module.viewModelFactory(). Earlier fields stay set if a later
   * step throws.
   */
  @java.lang.Override
  public void inject(Object instance) {
    ((AssetManagementTopFragment) instance).mViewModelFactory =
        new ViewModelFactory(
            module.viewModelProviders()
        );
    ((AssetManagementTopFragment) instance).mFirebaseAnalyticsHelper =
        component.appPreferences.get();
    ((AssetManagementTopFragment) instance).mComponentViewModelFactory =
        module.viewModelFactory();
  }
}
