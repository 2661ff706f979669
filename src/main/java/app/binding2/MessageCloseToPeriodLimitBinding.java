/*
 * Base binding for the close-to-period-limit notice. It holds six views handed in by a subclass
 * constructor, plus protected fragment and view model fields that are assigned only through the
 * subclass setters. The 2 passed to the superclass reserves two local slots for observed fields.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.dc.bankingapp.home.ui.MessageCloseToPeriodLimitFragment;
import jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel.MessageCloseToPeriodLimitViewModel;

public abstract class MessageCloseToPeriodLimitBinding extends ViewDataBinding {
  public final ImageView closeIcon;

  public final TextView dateText;

  public final TextView limitText;

  public final TextView messageText;

  protected MessageCloseToPeriodLimitFragment fragment;

  public MessageCloseToPeriodLimitFragment getFragment() {
    return fragment;
  }

  public final TextView noteText;

  public final TextView titleText;

  protected MessageCloseToPeriodLimitViewModel viewModel;

  public MessageCloseToPeriodLimitViewModel getViewModel() {
    return viewModel;
  }

  /**
   * The views arrive in the order icon, title, message, date, limit and note, which differs from
   * the order in which the fields are declared.
   */
  public MessageCloseToPeriodLimitBinding(Object _bindingComponent, View _root,
      ImageView closeIcon, TextView titleText, TextView messageText, TextView dateText,
      TextView limitText, TextView noteText) {
    super(_bindingComponent, _root, 2);
    this.closeIcon = closeIcon;
    this.titleText = titleText;
    this.messageText = messageText;
    this.dateText = dateText;
    this.limitText = limitText;
    this.noteText = noteText;
  }
  public abstract void setFragment(MessageCloseToPeriodLimitFragment fragment);
  public abstract void setViewModel(MessageCloseToPeriodLimitViewModel viewModel);
}
