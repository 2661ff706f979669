/*
 * Injects a MortgageImportantItemConfirmFragment with four fields: two analytics helpers from
 * component.appPreferences and two view-model factories from holder. inject calls the setters in a
 * fixed order, and each setter writes one field.
 */
package app.di;

import coroutine.continuation.ViewModelFactory;
import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui.MortgageImportantItemConfirmFragment;

public final class MortgageImportantItemConfirmFragmentMembersInjector implements AndroidInjector<MortgageImportantItemConfirmFragment> {
  public final AppComponent2 component;

  public final AppComponent holder;

  public MortgageImportantItemConfirmFragmentMembersInjector(AppComponent2 component,
      AppComponent holder) {
    this.component = component;
    this.holder = holder;
  }

  @Override
  public void inject(MortgageImportantItemConfirmFragment instance) {
    injectAppPreferences(instance);
    injectViewModelFactory(instance);
    injectComponentViewModelFactory(instance);
    injectAnalyticsHelper2(instance);
  }

  /**
   * Despite the setter's name, the field written is firebaseAnalyticsHelper, taken from
   * component.appPreferences.
   */
  private void injectAppPreferences(MortgageImportantItemConfirmFragment instance) {
    instance.firebaseAnalyticsHelper = this.component.appPreferences.get();
  }

  private void injectViewModelFactory(MortgageImportantItemConfirmFragment instance) {
    instance.viewModelFactory = new ViewModelFactory(holder.viewModelProviders());
  }

  private void injectComponentViewModelFactory(MortgageImportantItemConfirmFragment instance) {
    instance.componentViewModelFactory = holder.viewModelFactory();
  }

  private void injectAnalyticsHelper2(MortgageImportantItemConfirmFragment instance) {
    // analyticsHelper2 gets its own get() call on component.appPreferences, so whether it shares
    // the object given to firebaseAnalyticsHelper depends on that provider.
    instance.analyticsHelper2 = this.component.appPreferences.get();
  }
}
