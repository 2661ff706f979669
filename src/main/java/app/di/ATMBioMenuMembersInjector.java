/*
 * Fills the dependency fields of an ATMBioMenuFragment: a new ViewModelFactory wrapping
 * module.viewModelProviders(), the module's viewModelFactory(), and the value of
 * component.appPreferences. The cast happens per assignment, so a wrong instance type throws
 * ClassCastException before any field is set.
 */
package app.di;

import coroutine.continuation.ViewModelFactory;
import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.cylazo.ui.ATMBioMenuFragment;

public final class ATMBioMenuMembersInjector implements AndroidInjector {
  public final AppComponent2 component;
  public final AppComponent module;

  public ATMBioMenuMembersInjector(AppComponent2 component, AppComponent module) {
    this.component = component;
    this.module = module;
  }

  @java.lang.Override
  public void inject(Object instance) {
    ((ATMBioMenuFragment) instance).mViewModelFactory =
        new ViewModelFactory(
            module.viewModelProviders()
        );
    ((ATMBioMenuFragment) instance).mComponentViewModelFactory =
        module.viewModelFactory();
    ((ATMBioMenuFragment) instance).firebaseAnalyticsHelper =
        component.appPreferences.get();
  }
}
