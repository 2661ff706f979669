/*
 * Declares the binding base for one attention-message screen. It holds six final view references
 * passed in by a subclass constructor, and two protected slots, fragment and viewModel, that only
 * the abstract setters fill. AttentionMessageN32BindingImpl supplies those setters and the
 * rebinding logic that reads both slots.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.dc.bankingapp.home.ui.AttentionMessageN32Fragment;
import jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel.AttentionMessageN32ViewModel;

public abstract class AttentionMessageN32Binding extends ViewDataBinding {
  public final Button closeButton;
  
  public final TextView contentText;
  
  public final ImageView infoImage;
  
  public final TextView messageDescriptionText;
  
  public final TextView messageLabel;
  
  public final TextView screenTipsText;
  
  protected AttentionMessageN32Fragment fragment;

  public AttentionMessageN32Fragment getFragment() {
    return fragment;
  }
  
  protected AttentionMessageN32ViewModel viewModel;

  public AttentionMessageN32ViewModel getViewModel() {
    return viewModel;
  }
  
  /**
   * The four TextView parameters go, in order, to messageLabel, contentText,
   * messageDescriptionText and screenTipsText; passing them in another order still compiles.
   */
  public AttentionMessageN32Binding(Object paramObject, View paramView, ImageView paramImageView, Button paramButton, TextView paramTextView1, TextView paramTextView2, TextView paramTextView3, TextView paramTextView4) {
    // 3 is the count of observable fields a subclass may register, matching local ids 0 to 2 in
    // AttentionMessageN32BindingImpl.
    super(paramObject, paramView, 3);
    this.infoImage = paramImageView;
    this.closeButton = paramButton;
    this.messageLabel = paramTextView1;
    this.contentText = paramTextView2;
    this.messageDescriptionText = paramTextView3;
    this.screenTipsText = paramTextView4;
  }
  
  public abstract void setFragment(AttentionMessageN32Fragment paramAttentionMessageN32Fragment);
  
  public abstract void setViewModel(AttentionMessageN32ViewModel paramAttentionMessageN32ViewModel);
}
