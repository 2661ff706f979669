/*
 * Declares the view handles of the maturity-handling change finish screen: a done button, a detail
 * list, two icons and title and message texts. All of them are final and set once in the
 * constructor. The fragment and view model stay null until a subclass stores them through the two
 * abstract setters, and the getters return whatever is stored at that moment.
 */
package app.mortgage.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui.MortgageMaturityHandlingChangeFinishFragment;
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.viewmodel.MortgageMaturityHandlingChangeFinishViewModel;

public abstract class MortgageMaturityHandlingChangeFinishBinding extends ViewDataBinding {

  public final Button doneButton;

  public final RecyclerView detailList;

  public final ImageView arrowIcon;

  public final ImageView statusIcon;

  public final TextView titleText;

  public final TextView messageText;

  public MortgageMaturityHandlingChangeFinishFragment mFragment;

  public MortgageMaturityHandlingChangeFinishFragment getFragment() {
    return mFragment;
  }

  public MortgageMaturityHandlingChangeFinishViewModel mViewModel;

  public MortgageMaturityHandlingChangeFinishViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Parameter order differs from the field order: statusIcon comes second, and arrowIcon comes
   * after detailList.
   */
  public MortgageMaturityHandlingChangeFinishBinding(Object _bindingComponent, View _root,
      Button doneButton, ImageView statusIcon,
      RecyclerView detailList, ImageView arrowIcon, TextView titleText, TextView messageText) {
    // Passes 3 as the count of observable local fields, so a subclass can watch up to three
    // observables through onFieldChange.
    super(_bindingComponent, _root, 3);
    this.doneButton = doneButton;
    this.detailList = detailList;
    this.arrowIcon = arrowIcon;
    this.statusIcon = statusIcon;
    this.titleText = titleText;
    this.messageText = messageText;

  }

  public abstract void setFragment(MortgageMaturityHandlingChangeFinishFragment fragment);

  public abstract void setViewModel(MortgageMaturityHandlingChangeFinishViewModel viewModel);
}
