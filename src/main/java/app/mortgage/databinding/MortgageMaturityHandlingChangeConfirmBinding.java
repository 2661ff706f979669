/*
 * Declares the view handles of the confirmation screen for a maturity-handling change: cancel and
 * change buttons, back and help icons and a detail RecyclerView. All are final and set once by the
 * constructor. The fragment variable stays null until a subclass sets it through setFragment.
 */
package app.mortgage.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui.MortgageMaturityHandlingChangeConfirmFragment;

public abstract class MortgageMaturityHandlingChangeConfirmBinding extends ViewDataBinding {

  public final Button cancelButton;

  public final Button changeButton;

  public final RecyclerView detailList;

  public final ImageView backIcon;

  public final ImageView helpIcon;

  public MortgageMaturityHandlingChangeConfirmFragment mFragment;

  public MortgageMaturityHandlingChangeConfirmFragment getFragment() {
    return mFragment;
  }


  /**
   * Parameters come in a different order from the fields: helpIcon comes before backIcon, and
   * callers must pass them in this order.
   */
  public MortgageMaturityHandlingChangeConfirmBinding(View _root, Button cancelButton, Button changeButton,
      ImageView helpIcon, ImageView backIcon, RecyclerView detailList, Object _bindingComponent) {
    // Passes 0 as the count of observable local fields, so no field listeners are registered for
    // this binding.
    super(_bindingComponent, _root, 0);
    this.cancelButton = cancelButton;
    this.changeButton = changeButton;
    this.detailList = detailList;
    this.backIcon = backIcon;
      this.helpIcon = helpIcon;
  }

  public abstract void setFragment(MortgageMaturityHandlingChangeConfirmFragment fragment);

  public abstract void setViewModel();
}
