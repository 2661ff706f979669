/*
 * Abstract binding for a selectable row: a container, a radio button, a divider view, and title
 * and subtitle texts. The row is tied to an InputState in mItem that getItem returns, and setItem
 * is implemented by a concrete binding.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.screen.state.InputState;

public abstract class ToggleItemBinding extends ViewDataBinding {
  public final LinearLayout container;
  public final RadioButton radioButton;
  public final View divider;
  public final TextView subtitleText;
  public final TextView titleText;

  public InputState mItem;

  public InputState getItem() {
    return mItem;
  }

  public ToggleItemBinding(Object _bindingComponent, View _root, RadioButton radioButton,
      TextView titleText, TextView subtitleText, LinearLayout container, View divider) {
    // Fourteen observer slots are reserved; constructor arguments start with radioButton and end
    // with divider, which differs from field order.
    super(_bindingComponent, _root, 14);
    this.container = container;
    this.radioButton = radioButton;
    this.divider = divider;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  public abstract void setItem(InputState item);

}
