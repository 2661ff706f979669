/*
 * Abstract binding for a LinearLayout row with a radio button, two AppCompat texts and a label and
 * value text, bound to a TransferItem through the subclass's setItem. Six observable field slots
 * are reserved.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.remit.ui.TransferItem;

public abstract class TitledRadioBinding extends ViewDataBinding {
  public final LinearLayout itemGroup;
  public final RadioButton optionRadioButton;
  public final AppCompatTextView buttonText;
  public final AppCompatTextView summaryButtonText;
  public final TextView labelText;
  public final TextView valueText;
  protected TransferItem item;

  public TransferItem getItem() {
    return item;
  }

  public TitledRadioBinding(Object obj, View view, LinearLayout itemGroup, RadioButton optionRadioButton,
      AppCompatTextView buttonText, AppCompatTextView summaryButtonText, TextView labelText,
      TextView valueText) {
    // Six slots; the views are stored in parameter order, and getItem returns whatever the
    // protected item field holds.
    super(obj, view, 6);
    this.itemGroup = itemGroup;
    this.optionRadioButton = optionRadioButton;
    this.buttonText = buttonText;
    this.summaryButtonText = summaryButtonText;
    this.labelText = labelText;
    this.valueText = valueText;
  }

  public abstract void setItem(TransferItem item);
}
