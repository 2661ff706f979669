/*
 * Abstract base for the new fixed-deposit dialog binding: it keeps the close button, icon, title,
 * list and content panel, plus a presenter, and leaves both setters to a subclass.
 */
package app.mortgage.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.pellazo.jp_bank.dc.bankingapp.mortgage.viewmodel.MortgageNewDepositFixedViewModel;
import mortgage.callbacks.NewDepositFixedAmountListFragment;

public abstract class MortgageNewDepositFixedBinding extends ViewDataBinding {

  public final Button closeButton;

  public final ImageView iconImage;

  public final TextView titleText;

  public final RecyclerView listView;

  public final ConstraintLayout contentLayout;

  /**
   * Protected, so only a subclass's setPresenter() writes it.
   */
  protected NewDepositFixedAmountListFragment presenter;

  public NewDepositFixedAmountListFragment getPresenter() {
    return presenter;
  }

  public MortgageNewDepositFixedBinding(Object obj, View view, Button button,
      ImageView imageView, TextView textView, RecyclerView recyclerView,
      ConstraintLayout constraintLayout) {
    // 0 observer slots, so this base expects no observed fields.
    super(obj, view, 0);
    this.closeButton = button;
    this.iconImage = imageView;
    this.titleText = textView;
    this.listView = recyclerView;
    this.contentLayout = constraintLayout;
  }

  public abstract void setPresenter(NewDepositFixedAmountListFragment presenter);

  /**
   * No view model field is kept here, so a subclass must store the value itself.
   */
  public abstract void setViewModel(MortgageNewDepositFixedViewModel viewModel);
}
