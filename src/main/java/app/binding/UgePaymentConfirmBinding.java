/*
 * Holds the views of a payment confirmation screen: header, body and footer layouts, a ScrollView,
 * the root ConstraintLayout, an agreement CheckBox, two images and a submit button. It also keeps
 * the fragment and view model in public fields that the getters return unchanged, while the
 * concrete binding supplies the setters.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.UGEPaymentConfirmFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.UGEPaymentConfirmViewModel;

public abstract class UgePaymentConfirmBinding extends ViewDataBinding {
  public final LinearLayout bodyLayout;
  public final CheckBox agreeCheckBox;
  public final LinearLayout footerLayout;
  public final LinearLayout headerLayout;
  public final ImageView iconImage;
  public final ImageView logoImage;
  public final ConstraintLayout rootLayout;
  public final ScrollView scrollView;
  public final Button submitButton;

  public UGEPaymentConfirmFragment mFragment;

  public UGEPaymentConfirmFragment getFragment() {
    return mFragment;
  }

  public UGEPaymentConfirmViewModel mViewModel;

  public UGEPaymentConfirmViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Arguments follow the layout's order, not field order: bodyLayout comes first and headerLayout
   * last, with rootLayout second to last.
   */
  public UgePaymentConfirmBinding(Object _bindingComponent, View _root,
      LinearLayout bodyLayout, ImageView logoImage, Button submitButton,
      CheckBox agreeCheckBox, ScrollView scrollView, LinearLayout footerLayout,
      ImageView iconImage, ConstraintLayout rootLayout, LinearLayout headerLayout) {
    // One observer slot is reserved for an observable watched by the concrete binding.
    super(_bindingComponent, _root, 1);
    this.bodyLayout = bodyLayout;
    this.agreeCheckBox = agreeCheckBox;
    this.footerLayout = footerLayout;
    this.headerLayout = headerLayout;
    this.iconImage = iconImage;
    this.logoImage = logoImage;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.submitButton = submitButton;
  }

  public abstract void setFragment(UGEPaymentConfirmFragment fragment);

  public abstract void setViewModel(UGEPaymentConfirmViewModel viewModel);

}
