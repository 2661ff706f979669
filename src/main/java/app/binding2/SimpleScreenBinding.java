/*
 * Declares a binding base holding a button, a title text view and a root ConstraintLayout, plus a
 * protected viewModel slot; refresh() and the no-argument setViewModel() are left to subclasses.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel.custom.AccountSelectionViewModel;

public abstract class SimpleScreenBinding extends ViewDataBinding {
  public final Button actionButton;
  
  public final ConstraintLayout rootLayout;
  
  protected AccountSelectionViewModel viewModel;

  public AccountSelectionViewModel getViewModel() {
    return viewModel;
  }
  
  public final TextView titleText;
  
  public SimpleScreenBinding(View paramView, Button paramButton, TextView paramTextView, ConstraintLayout paramConstraintLayout, Object paramObject) {
    // The root view comes first and the binding component last, the reverse of super's order; 0
    // registers no observable fields.
    super(paramObject, paramView, 0);
    this.titleText = paramTextView;
    this.rootLayout = paramConstraintLayout;
    this.actionButton = paramButton;
  }
  
  public abstract void refresh();
  
  public abstract void setViewModel();
}
