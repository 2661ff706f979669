/*
 * Injects a MyPopinfoInappMessageViewActivity from AppComponent2 alone. inject sets
 * dispatchingActivityInjector to the result of appComponent.activityInjector(), called anew on
 * each injection.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.notification.ui.MyPopinfoInappMessageViewActivity;

public final class MyPopinfoInappMessageViewActivityInjector implements AndroidInjector<MyPopinfoInappMessageViewActivity> {
  public final AppComponent2 appComponent;

  public MyPopinfoInappMessageViewActivityInjector(AppComponent2 appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public void inject(MyPopinfoInappMessageViewActivity instance) {
    instance.dispatchingActivityInjector = appComponent.activityInjector();
  }
}
