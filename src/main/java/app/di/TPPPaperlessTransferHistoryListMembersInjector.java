/*
 * Sets two fields on a TPPPaperlessTransferHistoryListFragment: a RemitViewModelFactory built per
 * call from module.viewModelProviders(), then mFireBaseAnalyticsHelper from
 * component.appPreferences.get().
 */
package app.di;

import app.remit.history.RemitViewModelFactory;
import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPPPaperlessTransferHistoryListFragment;

public final class TPPPaperlessTransferHistoryListMembersInjector implements AndroidInjector {
  public final AppComponent2 component;
  public final AppComponent module;

  public TPPPaperlessTransferHistoryListMembersInjector(AppComponent2 component,
      AppComponent module) {
    this.component = component;
    this.module = module;
  }

  /**
   * The order matters on failure: if the second step throws, the fragment keeps the new factory
   * but lacks the helper. A wrong type fails first.
   */
  @java.lang.Override
  public void inject(Object instance) {
    ((TPPPaperlessTransferHistoryListFragment) instance).mViewModelFactory =
        new RemitViewModelFactory(
            module.viewModelProviders()
        );
    ((TPPPaperlessTransferHistoryListFragment) instance).mFireBaseAnalyticsHelper =
        component.appPreferences.get();
  }
}
