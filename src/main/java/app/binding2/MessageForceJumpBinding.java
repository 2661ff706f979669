/*
 * Declares the binding base for a screen with a confirm button, an icon and five text views, all
 * final and set once by the constructor. The fragment and viewModel slots start empty and are
 * filled only through the abstract setters a subclass implements.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.dc.bankingapp.home.ui.MessageForceJumpFragment;
import jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel.MessageForceJumpViewModel;

public abstract class MessageForceJumpBinding extends ViewDataBinding {
  public final Button confirmButton;
  
  public final TextView detailText;
  
  public final TextView footerText;
  
  public final TextView headingText;
  
  public final ImageView iconImage;
  
  public final TextView messageText;
  
  protected MessageForceJumpFragment fragment;

  public MessageForceJumpFragment getFragment() {
    return fragment;
  }
  
  public final TextView noticeText;
  
  protected MessageForceJumpViewModel viewModel;

  public MessageForceJumpViewModel getViewModel() {
    return viewModel;
  }
  
  /**
   * The five TextView parameters map in order to headingText, messageText, detailText, noticeText
   * and footerText; passing them in another order still compiles.
   */
  public MessageForceJumpBinding(Object paramObject, View paramView, Button paramButton, ImageView paramImageView, TextView paramTextView1, TextView paramTextView2, TextView paramTextView3, TextView paramTextView4, TextView paramTextView5) {
    // 4 is the number of observable fields a subclass may register with this binding.
    super(paramObject, paramView, 4);
    this.confirmButton = paramButton;
    this.iconImage = paramImageView;
    this.headingText = paramTextView1;
    this.messageText = paramTextView2;
    this.detailText = paramTextView3;
    this.noticeText = paramTextView4;
    this.footerText = paramTextView5;
  }
  
  public abstract void setFragment(MessageForceJumpFragment paramMessageForceJumpFragment);
  
  public abstract void setViewModel(MessageForceJumpViewModel paramMessageForceJumpViewModel);
}
