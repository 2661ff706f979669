/*
 * Supplies injectors for MessageCloseToPeriodLimitFragment. Both constructor arguments are kept
 * and passed unchanged to a new MessageCloseToPeriodLimitFragmentInjector on each create call. A
 * null fragment throws NullPointerException, and the caller must still call inject to fill the
 * fragment.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.MessageCloseToPeriodLimitFragment;

public final class MessageCloseToPeriodLimitFragmentSubcomponentFactory implements AndroidInjector.Factory<MessageCloseToPeriodLimitFragment> {
  public final AppComponent2 appComponent;

  public final AppComponent activityComponent;

  public MessageCloseToPeriodLimitFragmentSubcomponentFactory(
      AppComponent2 appComponent,
      AppComponent activityComponent) {
    this.appComponent = appComponent;

    this.activityComponent = activityComponent;
  }

  @Override
  public AndroidInjector<MessageCloseToPeriodLimitFragment> create(
      MessageCloseToPeriodLimitFragment instance) {
    // Checks for null before anything is constructed.
    if (instance == null) {
      throw new NullPointerException();
    }
    return new MessageCloseToPeriodLimitFragmentInjector(appComponent, activityComponent);
  }
}
