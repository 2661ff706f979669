/*
 * Holds the views of a confirmation screen: back and confirm buttons, two nested layouts, a
 * RecyclerView, and text views for name, amount, fee, rate, total, date and a note. The fragment
 * and view model are stored in public fields and returned unchanged by the getters. Storing them
 * is the job of the concrete setFragment and setViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.FELNonResidentDeclarationConfirmFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.FELNonResidentDeclarationConfirmViewModel;

public abstract class FelNonResidentConfirmBinding extends ViewDataBinding {
  public final Button backButton;
  public final Button confirmButton;
  public final TextView amountText;
  public final TextView dateText;
  public final LinearLayout contentLayout;
  public final LinearLayout detailsLayout;
  public final TextView feeText;
  public final RecyclerView listView;
  public final TextView nameText;
  public final TextView noteText;
  public final TextView rateText;
  public final TextView totalText;

  public FELNonResidentDeclarationConfirmFragment mFragment;

  public FELNonResidentDeclarationConfirmFragment getFragment() {
    return mFragment;
  }

  public FELNonResidentDeclarationConfirmViewModel mViewModel;

  public FELNonResidentDeclarationConfirmViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Parameter order is not field order: detailsLayout comes before amountText and contentLayout,
   * and totalText, rateText and dateText arrive in that sequence. Mixing up two TextView arguments
   * compiles and shows values in the wrong place.
   */
  public FelNonResidentConfirmBinding(Object _bindingComponent, View _root,
      Button backButton, Button confirmButton, LinearLayout detailsLayout,
      TextView amountText, LinearLayout contentLayout, TextView feeText,
      TextView nameText, TextView noteText, TextView totalText, TextView rateText,
      TextView dateText, RecyclerView listView) {
    // Two observer slots are reserved for observables watched by the concrete binding.
    super(_bindingComponent, _root, 2);
    this.backButton = backButton;
    this.confirmButton = confirmButton;
    this.amountText = amountText;
    this.contentLayout = contentLayout;
    this.detailsLayout = detailsLayout;
    this.feeText = feeText;
    this.listView = listView;
    this.nameText = nameText;
    this.noteText = noteText;
    this.rateText = rateText;
    this.dateText = dateText;
    this.totalText = totalText;
  }

  public abstract void setFragment(FELNonResidentDeclarationConfirmFragment fragment);

  public abstract void setViewModel(FELNonResidentDeclarationConfirmViewModel viewModel);

}
