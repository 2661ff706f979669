/*
 * Declares the view holder for the TelNumChangeFinish screen: two buttons, an icon, four text
 * views, an info LinearLayout, a ScrollView and a nested OneLineAccountBinding. A subclass passes
 * all of them in its constructor and implements setFragment() and setViewModel(). Those setters
 * store the screen's fragment and view model, which the getters read back.
 */
package app.zaltevex.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.ui.TelNumChangeFinishFragment;
import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.viewmodel.TelNumChangeFinishViewModel;

public abstract class TelNumChangeFinishBinding extends ViewDataBinding {

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final LinearLayout infoLayout;

  /**
   * A nested binding object rather than a view; the views it holds are reached through it.
   */
  @NonNull
  public final OneLineAccountBinding contentBinding;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Null until setFragment() is called on the subclass.
   */
  public TelNumChangeFinishFragment mFragment;

  public TelNumChangeFinishFragment getFragment() {
    return mFragment;
  }

  public TelNumChangeFinishViewModel mViewModel;

  public TelNumChangeFinishViewModel getViewModel() {
    return mViewModel;
  }

  public TelNumChangeFinishBinding(Object _bindingComponent, View _root,
      Button confirmButton, Button closeButton, ImageView iconView, TextView titleText,
      TextView messageText, TextView numberText, TextView noteText, LinearLayout infoLayout,
      OneLineAccountBinding contentBinding, ScrollView scrollView) {
    // Six observable slots are reserved for the subclass's local field ids, which must stay below
    // 6.
    super(_bindingComponent, _root, 6);
    this.confirmButton = confirmButton;
    this.closeButton = closeButton;
    this.iconView = iconView;
    this.titleText = titleText;
    this.messageText = messageText;
    this.numberText = numberText;
    this.noteText = noteText;
    this.infoLayout = infoLayout;
    this.contentBinding = contentBinding;
    this.scrollView = scrollView;
  }

  public abstract void setFragment(@Nullable TelNumChangeFinishFragment fragment);

  public abstract void setViewModel(@Nullable TelNumChangeFinishViewModel viewModel);
}
