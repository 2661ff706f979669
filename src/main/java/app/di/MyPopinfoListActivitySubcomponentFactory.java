/*
 * Builds MyPopinfoListActivityInjector instances from AppComponent2 alone, with no activity
 * component involved. create refuses a null activity with NullPointerException and otherwise
 * returns a new injector per call.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.notification.ui.MyPopinfoListActivity;

public final class MyPopinfoListActivitySubcomponentFactory implements AndroidInjector.Factory<MyPopinfoListActivity> {
  public final AppComponent2 appComponent;

  public MyPopinfoListActivitySubcomponentFactory(AppComponent2 appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public AndroidInjector<MyPopinfoListActivity> create(MyPopinfoListActivity instance) {
    // Null input throws here before an injector exists.
    if (instance == null) {
      throw new NullPointerException();
    }
    return new MyPopinfoListActivityInjector(appComponent);
  }
}
