/*
 * Abstract binding for a layout holding a label and a value text, bound to a Caption item that the
 * subclass sets through setItem and getItem returns; zero observable field slots are reserved.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.screen.state.Caption;

public abstract class LabeledValueBinding extends ViewDataBinding {
  public final ConstraintLayout itemLayout;
  public final TextView labelText;
  public final TextView valueText;
  protected Caption item;

  public Caption getItem() {
    return item;
  }

  public LabeledValueBinding(Object obj, View view, ConstraintLayout itemLayout, TextView labelText,
      TextView valueText) {
    super(obj, view, 0);
    this.itemLayout = itemLayout;
    this.labelText = labelText;
    this.valueText = valueText;
  }

  public abstract void setItem(Caption item);
}
