/*
 * Produces KSLAccountSelectionFragmentInjector instances. The constructor stores both components,
 * and create passes them unchanged to a new injector after refusing a null fragment. No fields are
 * set until the caller invokes inject with the fragment.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.KSLAccountSelectionFragment;

public final class KSLAccountSelectionFragmentSubcomponentFactory implements AndroidInjector.Factory<KSLAccountSelectionFragment> {
  public final AppComponent2 appComponent;

  public final AppComponent activityComponent;

  public KSLAccountSelectionFragmentSubcomponentFactory(
      AppComponent2 appComponent,
      AppComponent activityComponent) {
    this.appComponent = appComponent;

    this.activityComponent = activityComponent;
  }

  @Override
  public AndroidInjector<KSLAccountSelectionFragment> create(KSLAccountSelectionFragment instance) {
    // A null fragment throws NullPointerException here, so no injector is made.
    if (instance == null) {
      throw new NullPointerException();
    }
    return new KSLAccountSelectionFragmentInjector(appComponent, activityComponent);
  }
}
