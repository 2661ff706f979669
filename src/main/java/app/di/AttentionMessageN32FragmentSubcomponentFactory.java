/*
 * Supplies injectors for AttentionMessageN32Fragment. The constructor keeps both components.
 * create rejects a null fragment and returns a new AttentionMessageN32FragmentInjector over the
 * stored components, so every injector from one factory shares the same graphs.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.AttentionMessageN32Fragment;

public final class AttentionMessageN32FragmentSubcomponentFactory implements AndroidInjector.Factory<AttentionMessageN32Fragment> {
  public final AppComponent2 appComponent;

  public final AppComponent activityComponent;

  public AttentionMessageN32FragmentSubcomponentFactory(
      AppComponent2 appComponent,
      AppComponent activityComponent) {
    this.appComponent = appComponent;

    this.activityComponent = activityComponent;
  }

  @Override
  public AndroidInjector<AttentionMessageN32Fragment> create(
      AttentionMessageN32Fragment instance) {
    // A null fragment throws NullPointerException here.
    if (instance == null) {
      throw new NullPointerException();
    }
    return new AttentionMessageN32FragmentInjector(appComponent, activityComponent);
  }
}
