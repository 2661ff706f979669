/*
 * Abstract data binding that exposes eight views of an inflated layout as public final fields and
 * carries two bound variables, a view model and a fragment, for the layout's expressions. The
 * constructor only stores the views it is given. A concrete subclass implements the two setters,
 * and the getters return whatever sits in the matching protected fields.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.CIGPaymentImageFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.custom.ClipImageLayout;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.CIGPaymentImageViewModel;

public abstract class CigPaymentImageBinding extends ViewDataBinding {
  public final ImageView captureButton;
  public final Button previewButton;
  public final LinearLayout buttonGroup;
  public final ClipImageLayout clipInput;
  public final ImageView btnVoiceInput;
  public final ConstraintLayout contentGroup;
  public final TextView lblVoiceInputTitleText;
  public final TextView lblVoiceInputWarnText;
  /**
   * Bound variable that getViewModel returns unchanged.
   */
  protected CIGPaymentImageViewModel viewModel;

  public CIGPaymentImageViewModel getViewModel() {
    return viewModel;
  }
  protected CIGPaymentImageFragment fragment;

  public CIGPaymentImageFragment getFragment() {
    return fragment;
  }

  public CigPaymentImageBinding(Object obj, View view, ImageView captureButton, Button previewButton,
      LinearLayout buttonGroup, ClipImageLayout clipInput, ImageView btnVoiceInput,
      ConstraintLayout contentGroup, TextView lblVoiceInputTitleText,
      TextView lblVoiceInputWarnText) {
    // The third argument is the number of local observable field slots the base class allocates
    // for registrations, and this layout reserves two.
    super(obj, view, 2);
    this.captureButton = captureButton;
    this.previewButton = previewButton;
    this.buttonGroup = buttonGroup;
    this.clipInput = clipInput;
    this.btnVoiceInput = btnVoiceInput;
    this.contentGroup = contentGroup;
    this.lblVoiceInputTitleText = lblVoiceInputTitleText;
    this.lblVoiceInputWarnText = lblVoiceInputWarnText;
  }

  public abstract void setViewModel(CIGPaymentImageViewModel viewModel);

  public abstract void setFragment(CIGPaymentImageFragment fragment);
}
