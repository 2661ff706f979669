/*
 * Abstract binding for a layout with four images, two linear layouts, two texts and three
 * PopupEditText inputs, carrying a view model and a fragment as bound variables that the subclass
 * sets. Six observable field slots are reserved.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPIPaymentAccountNoConfirmDT0040Fragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.TPIPaymentAccountNoConfirmDT0040ViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.resource.custom.PopupEditText;

public abstract class TpiAccountNoConfirmBinding extends ViewDataBinding {
  public final ImageView checkIcon;
  public final ImageView closeIcon;
  public final LinearLayout container;
  public final ImageView closeIcon2;
  public final ImageView checkIcon2;
  public final TextView titleText;
  public final TextView infoText;
  public final PopupEditText inputA;
  public final PopupEditText inputB;
  public final PopupEditText inputC;
  public final LinearLayout layout2;
  /**
   * Bound variable that getViewModel returns unchanged.
   */
  protected TPIPaymentAccountNoConfirmDT0040ViewModel viewModel;

  public TPIPaymentAccountNoConfirmDT0040ViewModel getViewModel() {
    return viewModel;
  }
  protected TPIPaymentAccountNoConfirmDT0040Fragment fragment;

  public TPIPaymentAccountNoConfirmDT0040Fragment getFragment() {
    return fragment;
  }

  /**
   * Generic parameter names map by position: imageView to checkIcon, imageView2 to closeIcon,
   * imageView3 to closeIcon2, imageView4 to checkIcon2, textView to titleText, textView2 to
   * infoText, and the three popupEditText values to inputA, inputB and inputC in order.
   */
  public TpiAccountNoConfirmBinding(Object obj, View view, ImageView imageView, ImageView imageView2,
      LinearLayout container, ImageView imageView3, ImageView imageView4, TextView textView,
      TextView textView2, PopupEditText popupEditText, PopupEditText popupEditText2,
      PopupEditText popupEditText3, LinearLayout layout2) {
    super(obj, view, 6);
    this.checkIcon = imageView;
    this.closeIcon = imageView2;
    this.container = container;
    this.closeIcon2 = imageView3;
    this.checkIcon2 = imageView4;
    this.titleText = textView;
    this.infoText = textView2;
    this.inputA = popupEditText;
    this.inputB = popupEditText2;
    this.inputC = popupEditText3;
    this.layout2 = layout2;
  }

  public abstract void setViewModel(TPIPaymentAccountNoConfirmDT0040ViewModel viewModel);

  public abstract void setFragment(TPIPaymentAccountNoConfirmDT0040Fragment fragment);
}
