/*
 * Abstract binding for a row of a container and five texts, bound to a DetailState item through
 * the subclass's setItem, with six observable field slots reserved.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.screen.state.DetailState;

public abstract class SummaryRowBinding extends ViewDataBinding {
  public final LinearLayout container;
  public final TextView itemName;
  public final TextView itemText;
  public final AppCompatTextView itemNumberText;
  public final TextView itemType;
  public final TextView itemTextBackup;
  protected DetailState item;

  public DetailState getItem() {
    return item;
  }

  /**
   * The binding component comes last here, and itemNumberText follows itemType and itemTextBackup,
   * so arguments must follow this parameter order rather than the field order.
   */
  public SummaryRowBinding(View view, LinearLayout container, TextView itemName,
      TextView itemText, TextView itemType, TextView itemTextBackup, AppCompatTextView itemNumberText,
      Object obj) {
    super(obj, view, 6);
    this.container = container;
    this.itemName = itemName;
    this.itemText = itemText;
    this.itemNumberText = itemNumberText;
    this.itemType = itemType;
    this.itemTextBackup = itemTextBackup;
  }

  public abstract void setItem(DetailState item);
}
