/*
 * Gives a branch-code input screen typed access to its 28 views: header icons and title, a row of
 * info texts, four PopupEditText inputs and a submit button. The fragment and view model live in
 * public fields read through plain getters, and setting them is left to the concrete binding. A
 * second set of getters exposes some of the same views under the screen's own names. One view can
 * therefore be reached by two names, and rewiring either name affects both.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRInputBranchCodeFragment;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel.CTRInputBranchCodeViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.resource.custom.PopupEditText;

public abstract class CtrInputBranchCodeBinding extends ViewDataBinding {
  public final TextView accountText;
  public final PopupEditText accountInput;
  public final TextView amountText;
  public final PopupEditText amountInput;
  public final TextView bankNameText;
  public final ImageView backIcon;
  public final TextView branchCodeText;
  public final PopupEditText branchCodeInput;
  public final TextView branchNameText;
  public final ImageView closeIcon;
  public final TextView dateText;
  public final TextView timeText;
  public final TextView feeText;
  public final ImageView helpIcon;
  public final LinearLayout footerLayout;
  public final LinearLayout headerLayout;
  public final ImageView infoIcon;
  public final LinearLayout inputLayout;
  public final PopupEditText noteInput;
  public final TextView noteText;
  public final ImageView menuIcon;
  public final TextView refText;
  public final TextView remarkText;
  public final ImageView searchIcon;
  public final Button submitButton;
  public final TextView statusText;
  public final AppCompatTextView titleText;
  public final TextView totalText;

  /**
   * Public and mutable, so anything holding the binding can replace it; getFragment returns it
   * unchecked, null until something assigns it.
   */
  public CTRInputBranchCodeFragment mFragment;

  public CTRInputBranchCodeFragment getFragment() {
    return mFragment;
  }

  public CTRInputBranchCodeViewModel mViewModel;

  public CTRInputBranchCodeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Parameters arrive in layout order, which differs from field order. For example, submitButton
   * comes right after _root, and the four PopupEditText inputs come near the end, just before
   * inputLayout. Two swapped arguments of the same type still compile and silently bind the wrong
   * view.
   */
  public CtrInputBranchCodeBinding(Object _bindingComponent, View _root,
      Button submitButton, ImageView backIcon, ImageView closeIcon, ImageView helpIcon,
      ImageView infoIcon, ImageView menuIcon, ImageView searchIcon,
      LinearLayout headerLayout, AppCompatTextView titleText, TextView branchNameText,
      TextView branchCodeText, TextView bankNameText, TextView accountText,
      TextView amountText, TextView feeText, TextView totalText, LinearLayout footerLayout,
      TextView noteText, TextView dateText, TextView timeText, TextView statusText,
      TextView refText, TextView remarkText, PopupEditText branchCodeInput,
      PopupEditText accountInput, PopupEditText amountInput, PopupEditText noteInput,
      LinearLayout inputLayout) {
    // Fifteen observer slots are reserved for the observables the concrete binding watches.
    super(_bindingComponent, _root, 15);
    this.accountText = accountText;
    this.accountInput = accountInput;
    this.amountText = amountText;
    this.amountInput = amountInput;
    this.bankNameText = bankNameText;
    this.backIcon = backIcon;
    this.branchCodeText = branchCodeText;
    this.branchCodeInput = branchCodeInput;
    this.branchNameText = branchNameText;
    this.closeIcon = closeIcon;
    this.dateText = dateText;
    this.timeText = timeText;
    this.feeText = feeText;
    this.helpIcon = helpIcon;
    this.footerLayout = footerLayout;
    this.headerLayout = headerLayout;
    this.infoIcon = infoIcon;
    this.inputLayout = inputLayout;
    this.noteInput = noteInput;
    this.noteText = noteText;
    this.menuIcon = menuIcon;
    this.refText = refText;
    this.remarkText = remarkText;
    this.searchIcon = searchIcon;
    this.submitButton = submitButton;
    this.statusText = statusText;
    this.titleText = titleText;
    this.totalText = totalText;
  }

  /**
   * The four inputs under the names the branch-name screen uses for them. Read from the callbacks:
   * the name-error dialog returns focus to amountInput (the kana name), and noteInput is the
   * amount that is emptied before the amount check.
   */

  public PopupEditText getTxtEditBranchNumberInput() {
    // The branch-number and account-number getters map straight to the like-named inputs; only the
    // amount and kana-name getters cross over.
    return branchCodeInput;
  }

  public PopupEditText getTxtEditAccountNumberInput() {
    return accountInput;
  }

  public PopupEditText getTxtEditRemitteeAmount() {
    return noteInput;
  }

  public PopupEditText getTxtEditRemitteeAccountNameKanaInput() {
    return amountInput;
  }

  /**
   * The limit row (footerLayout: the transfer-limit label and amount, the possible-times label and
   * count, in layout order) and the account-name error text, under the names the screen uses.
   */
  public TextView getTextViewKanjiTransferLimitCtr() { return noteText; }
  public TextView getTextViewKanjiTransferLimit() { return dateText; }
  public TextView getTvTitleRemittee() { return timeText; }
  public TextView getRemitTimes() { return statusText; }
  public TextView getAccountNameError() { return remarkText; }


  /**
   * Implemented by the concrete binding; since getFragment reads mFragment, an implementation that
   * does not assign it leaves the getter returning null.
   */
  public abstract void setFragment(CTRInputBranchCodeFragment fragment);


  /**
   * Same contract as setFragment: getViewModel only sees what is stored in mViewModel.
   */
  public abstract void setViewModel(CTRInputBranchCodeViewModel viewModel);

}
