/*
 * Declares the views and variables shared by bindings of a bank-selection screen: a list, two
 * texts, a next button and two layouts, plus a fragment and a view model that a subclass stores
 * through the abstract setters. Callers read the views through the final fields and the variables
 * through the getters.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitToBankSelectFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitToBankSelectViewModel;

public abstract class RemitToBankSelectBinding extends androidx.databinding.ViewDataBinding {
  public final LinearLayout linearLayout;

  public final Button nextButton;

  public final TextView resultText;

  public final TextView emptyText;

  public final RecyclerView recyclerView;

  public final ConstraintLayout constraintLayout;

  public RemitToBankSelectFragment mFragment;

  public RemitToBankSelectFragment getFragment() {
    return mFragment;
  }

  public RemitToBankSelectViewModel mViewModel;

  public RemitToBankSelectViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Parameters are assigned by position, not by name: lblListResearchText becomes nextButton,
   * lblTitle becomes resultText and lblTitleText becomes emptyText.
   */
  public RemitToBankSelectBinding(Object _bindingComponent, View _root, Button lblListResearchText,
      TextView lblTitle, TextView lblTitleText, RecyclerView recyclerView,
      LinearLayout linearLayout, ConstraintLayout constraintLayout) {
    super(_bindingComponent, _root, 2);
    this.nextButton = lblListResearchText;
    this.resultText = lblTitle;
    this.emptyText = lblTitleText;
    this.recyclerView = recyclerView;
    this.linearLayout = linearLayout;
    this.constraintLayout = constraintLayout;
  }

  public abstract void setFragment(RemitToBankSelectFragment Fragment);

  public abstract void setViewModel(RemitToBankSelectViewModel ViewModel);
}
