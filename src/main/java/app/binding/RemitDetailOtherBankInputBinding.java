/*
 * Exposes the views of a transfer-detail input screen together with its fragment and view model.
 * The views are three PopupEditText inputs, bank, branch, account, type, name, fee, total, status
 * and title texts, five icons and a next button. The two references sit in public fields that the
 * getters return unchanged, and assigning them is left to the concrete setters.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitDetailOtherBankInputFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitDetailOtherBankInputViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.resource.custom.PopupEditText;

public abstract class RemitDetailOtherBankInputBinding extends ViewDataBinding {
  public final PopupEditText amountInput;
  public final TextView bankNameText;
  public final TextView branchNameText;
  public final TextView accountText;
  public final ImageView iconA;
  public final ImageView iconB;
  public final ImageView iconC;
  public final ImageView iconD;
  public final ImageView iconE;
  public final TextView typeText;
  public final TextView feeText;
  public final PopupEditText noteInput;
  public final TextView nameText;
  public final Button nextButton;
  public final PopupEditText referenceInput;
  public final TextView statusText;
  public final TextView titleText;
  public final TextView totalText;

  /**
   * Null until assigned; getFragment returns it without any check.
   */
  public RemitDetailOtherBankInputFragment mFragment;

  public RemitDetailOtherBankInputFragment getFragment() {
    return mFragment;
  }

  public RemitDetailOtherBankInputViewModel mViewModel;

  public RemitDetailOtherBankInputViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The constructor takes nextButton and the five icons first, then interleaves inputs with texts:
   * amountInput follows the icons, while noteInput and referenceInput come near the end. Arguments
   * must follow this order, because two swapped views of the same type compile and bind to the
   * wrong place.
   */
  public RemitDetailOtherBankInputBinding(Object _bindingComponent, View _root,
      Button nextButton, ImageView iconA, ImageView iconB, ImageView iconC,
      ImageView iconD, ImageView iconE, PopupEditText amountInput, TextView titleText,
      TextView bankNameText, TextView branchNameText, TextView accountText,
      TextView typeText, TextView nameText, TextView feeText, TextView totalText,
      PopupEditText noteInput, TextView statusText, PopupEditText referenceInput) {
    // Fourteen observer slots are reserved for observables watched by the concrete binding.
    super(_bindingComponent, _root, 14);
    this.amountInput = amountInput;
    this.bankNameText = bankNameText;
    this.branchNameText = branchNameText;
    this.accountText = accountText;
    this.iconA = iconA;
    this.iconB = iconB;
    this.iconC = iconC;
    this.iconD = iconD;
    this.iconE = iconE;
    this.typeText = typeText;
    this.feeText = feeText;
    this.noteInput = noteInput;
    this.nameText = nameText;
    this.nextButton = nextButton;
    this.referenceInput = referenceInput;
    this.statusText = statusText;
    this.titleText = titleText;
    this.totalText = totalText;
  }

  public abstract void setFragment(RemitDetailOtherBankInputFragment fragment);

  public abstract void setViewModel(RemitDetailOtherBankInputViewModel viewModel);

}
