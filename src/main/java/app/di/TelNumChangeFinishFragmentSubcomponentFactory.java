/*
 * Creates TelNumChangeFinishFragmentInjector instances from the two components stored at
 * construction. create rejects a null fragment with NullPointerException and otherwise returns a
 * new injector per call. Field injection happens only when inject is called on it.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.ui.TelNumChangeFinishFragment;

public final class TelNumChangeFinishFragmentSubcomponentFactory implements AndroidInjector.Factory<TelNumChangeFinishFragment> {
  public final AppComponent2 appComponent;

  public final AppComponent activityComponent;

  public TelNumChangeFinishFragmentSubcomponentFactory(
      AppComponent2 appComponent,
      AppComponent activityComponent) {
    this.appComponent = appComponent;

    this.activityComponent = activityComponent;
  }

  @Override
  public AndroidInjector<TelNumChangeFinishFragment> create(TelNumChangeFinishFragment instance) {
    // Null input throws here, before construction.
    if (instance == null) {
      throw new NullPointerException();
    }
    return new TelNumChangeFinishFragmentInjector(appComponent, activityComponent);
  }
}
