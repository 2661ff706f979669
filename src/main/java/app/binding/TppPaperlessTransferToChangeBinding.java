/*
 * Exposes the views of a form screen together with its fragment and view model, both held in
 * public fields. The views are five PopupEditText inputs, five icons, three labels, a form layout
 * and a submit button. The getters return the two fields unchanged, and assigning them is the job
 * of the concrete setters.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPPPaperlessTransferToChangeFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.TPPPaperlessTransferToChangeViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.resource.custom.PopupEditText;

public abstract class TppPaperlessTransferToChangeBinding extends ViewDataBinding {
  public final PopupEditText amountInput;
  public final ImageView iconA;
  public final ImageView iconB;
  public final ImageView iconC;
  public final ImageView iconD;
  public final ImageView iconE;
  public final TextView labelA;
  public final TextView labelB;
  public final TextView labelC;
  public final LinearLayout formLayout;
  public final PopupEditText inputB;
  public final PopupEditText inputC;
  public final PopupEditText inputD;
  public final PopupEditText inputE;
  public final Button submitButton;

  /**
   * Null until assigned; getFragment returns it without any check.
   */
  public TPPPaperlessTransferToChangeFragment mFragment;

  public TPPPaperlessTransferToChangeFragment getFragment() {
    return mFragment;
  }

  public TPPPaperlessTransferToChangeViewModel mViewModel;

  public TPPPaperlessTransferToChangeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Parameters interleave types: two icons, then the submit button, then three more icons, with
   * amountInput between labelB and labelC. Views must be passed in exactly this order, because
   * swapping two inputs or two icons compiles but mixes up which field holds which view.
   */
  public TppPaperlessTransferToChangeBinding(Object _bindingComponent, View _root,
      ImageView iconA, ImageView iconB, Button submitButton, ImageView iconC,
      ImageView iconD, ImageView iconE, TextView labelA, TextView labelB,
      PopupEditText amountInput, TextView labelC, PopupEditText inputB,
      PopupEditText inputC, PopupEditText inputD, PopupEditText inputE,
      LinearLayout formLayout) {
    // Eleven observer slots are reserved for the concrete binding's observables.
    super(_bindingComponent, _root, 11);
    this.amountInput = amountInput;
    this.iconA = iconA;
    this.iconB = iconB;
    this.iconC = iconC;
    this.iconD = iconD;
    this.iconE = iconE;
    this.labelA = labelA;
    this.labelB = labelB;
    this.labelC = labelC;
    this.formLayout = formLayout;
    this.inputB = inputB;
    this.inputC = inputC;
    this.inputD = inputD;
    this.inputE = inputE;
    this.submitButton = submitButton;
  }

  public abstract void setFragment(TPPPaperlessTransferToChangeFragment fragment);

  public abstract void setViewModel(TPPPaperlessTransferToChangeViewModel viewModel);

}
