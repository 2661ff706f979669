/*
 * Creates a MessageForceJumpFragmentInjector over the two stored components on each create call
 * for a MessageForceJumpFragment.
 */
package app.di;

import dagger.android.AndroidInjector;
import java.util.Objects;
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.MessageForceJumpFragment;

public final class MessageForceJumpFragmentSubcomponentFactory implements AndroidInjector.Factory<MessageForceJumpFragment> {
  public final AppComponent2 component;

  public final AppComponent holder;

  public MessageForceJumpFragmentSubcomponentFactory(AppComponent2 component, AppComponent holder) {
    this.component = component;
    this.holder = holder;
  }

  @Override
  public AndroidInjector<MessageForceJumpFragment> create(MessageForceJumpFragment seedInstance) {
    // The seed is only null-checked: a null seed throws NullPointerException, and a non-null one
    // is dropped.
    Objects.requireNonNull(seedInstance);
    return new MessageForceJumpFragmentInjector(component, holder);
  }
}
