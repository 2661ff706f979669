/*
 * Abstract binding for a layout with a container, two images, a cancel button, a text and a
 * RecyclerView, carrying a view model and a fragment as bound variables for the subclass to set.
 * Five observable field slots are reserved.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.PublicMoneyQRPaymentConfirmFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.PublicMoneyQRPaymentConfirmViewModel;

public abstract class PublicMoneyQrConfirmBinding extends ViewDataBinding {
  public final LinearLayout container;
  public final ImageView imgBack;
  public final Button btnCancel;
  public final ImageView imgPayment;
  public final TextView txtAmount;
  public final RecyclerView recyclerView2;
  protected PublicMoneyQRPaymentConfirmViewModel viewModel;

  public PublicMoneyQRPaymentConfirmViewModel getViewModel() {
    return viewModel;
  }
  protected PublicMoneyQRPaymentConfirmFragment fragment;

  public PublicMoneyQRPaymentConfirmFragment getFragment() {
    return fragment;
  }

  public PublicMoneyQrConfirmBinding(Object obj, View view, LinearLayout container,
      ImageView iconImage, Button cancelButton, ImageView closeIcon, TextView headerTitleText,
      RecyclerView recyclerView2) {
    // Parameters are stored under other names: iconImage becomes imgBack, cancelButton becomes
    // btnCancel, closeIcon becomes imgPayment and headerTitleText becomes txtAmount, so callers
    // must pass views in this positional order.
    super(obj, view, 5);
    this.container = container;
    this.imgBack = iconImage;
    this.btnCancel = cancelButton;
    this.imgPayment = closeIcon;
    this.txtAmount = headerTitleText;
    this.recyclerView2 = recyclerView2;
  }

  public abstract void setViewModel(PublicMoneyQRPaymentConfirmViewModel viewModel);

  public abstract void setFragment(PublicMoneyQRPaymentConfirmFragment fragment);
}
