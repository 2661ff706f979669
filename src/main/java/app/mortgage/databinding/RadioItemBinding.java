package app.mortgage.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.detail.MaturityHandlingSelectItem;

/**
 * Base for one radio row bound to a MaturityHandlingSelectItem. The 3 passed to super matches the
 * observed field ids 0 to 2 handled in the subclass's onFieldChange().
 */
public abstract class RadioItemBinding extends ViewDataBinding {

  public final ConstraintLayout rootLayout;
  public final RadioButton radioButton;
  public final TextView labelText;

  protected MaturityHandlingSelectItem viewModel;

  public MaturityHandlingSelectItem getViewModel() {
    return viewModel;
  }

  public RadioItemBinding(Object obj, View view, ConstraintLayout constraintLayout,
      RadioButton radioButton, TextView textView) {
    super(obj, view, 3);
    this.rootLayout = constraintLayout;
    this.radioButton = radioButton;
    this.labelText = textView;
  }

  public abstract void setViewModel(MaturityHandlingSelectItem viewModel);
}
