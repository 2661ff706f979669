/*
 * Abstract base for the basis-money dialog binding. It holds the title, confirm button, content
 * panel and list views, together with the presenter and view model, which a subclass sets through
 * the two abstract setters before binding them.
 */
package app.mortgage.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui.MortgageBasisMoneySelectDialogFragment;
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.viewmodel.MortgageBasisMoneySelectViewModel;

public abstract class MortgageBasisMoneySelectBinding extends ViewDataBinding {

  public final TextView titleText;

  public final Button confirmButton;

  public final ConstraintLayout contentLayout;

  public final RecyclerView listView;

  /**
   * Protected, so it is written only by the subclass's setViewModel().
   */
  protected MortgageBasisMoneySelectViewModel viewModel;

  public MortgageBasisMoneySelectViewModel getViewModel() {
    return viewModel;
  }

  protected MortgageBasisMoneySelectDialogFragment presenter;

  public MortgageBasisMoneySelectDialogFragment getPresenter() {
    return presenter;
  }

  /**
   * Arguments come in the order button, text view, panel, list, and then the binding component.
   */
  public MortgageBasisMoneySelectBinding(View view, Button button, TextView textView,
      ConstraintLayout constraintLayout, RecyclerView recyclerView, Object obj) {
    // 1 is the number of observer slots, matching the single selected-money slot 0 that the
    // subclass registers.
    super(obj, view, 1);
    this.titleText = textView;
    this.confirmButton = button;
    this.contentLayout = constraintLayout;
    this.listView = recyclerView;
  }

  public abstract void setPresenter(MortgageBasisMoneySelectDialogFragment presenter);

  public abstract void setViewModel(MortgageBasisMoneySelectViewModel viewModel);
}
