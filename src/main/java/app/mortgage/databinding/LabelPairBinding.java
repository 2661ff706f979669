package app.mortgage.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.detail.TermDepositRateViewModel;

/**
 * Base for a row of two labels bound to a TermDepositRateViewModel. The 2 passed to super matches
 * local field ids 0 (label) and 1 (value). There is no setter; subclasses assign viewModel in setVariable().
 */
public abstract class LabelPairBinding extends ViewDataBinding {

  public final ConstraintLayout rootLayout;
  public final TextView firstLabel;
  public final TextView secondLabel;

  public TermDepositRateViewModel viewModel;

  public LabelPairBinding(Object obj, View view, ConstraintLayout constraintLayout,
      TextView textView, TextView textView2) {
    super(obj, view, 2);
    this.rootLayout = constraintLayout;
    this.firstLabel = textView;
    this.secondLabel = textView2;
  }

}
