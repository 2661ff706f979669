/*
 * Abstract binding for a row with a radio button and a title text, bound to a DrawableFormModel
 * held in viewData; concrete subclasses supply setData.
 */
package app.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.screen.state.DrawableFormModel;

public abstract class BaseRadioBinding extends ViewDataBinding {
  public final RadioButton radioButton;
  public final TextView titleText;

  public DrawableFormModel viewData;

  public BaseRadioBinding(Object _bindingComponent, View _root, RadioButton radioButton,
      TextView titleText) {
    // Reserves two observer slots for observables the concrete binding watches.
    super(_bindingComponent, _root, 2);
    this.radioButton = radioButton;
    this.titleText = titleText;
  }

  public abstract void setData(DrawableFormModel viewData);
}
