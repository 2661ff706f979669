/*
 * Builds injectors for CTRRemitParentFragment. create refuses a null fragment and otherwise
 * returns a new CTRRemitParentFragmentInjector over the two components stored at construction. The
 * caller then passes the fragment to inject.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.CTRRemitParentFragment;

public final class CTRRemitParentFragmentSubcomponentFactory implements AndroidInjector.Factory<CTRRemitParentFragment> {
  public final AppComponent2 appComponent;

  public final AppComponent activityComponent;

  public CTRRemitParentFragmentSubcomponentFactory(
      AppComponent2 appComponent,
      AppComponent activityComponent) {
    this.appComponent = appComponent;

    this.activityComponent = activityComponent;
  }

  @Override
  public AndroidInjector<CTRRemitParentFragment> create(CTRRemitParentFragment instance) {
    // Null input fails here with NullPointerException.
    if (instance == null) {
      throw new NullPointerException();
    }
    return new CTRRemitParentFragmentInjector(appComponent, activityComponent);
  }
}
