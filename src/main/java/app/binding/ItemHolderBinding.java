/*
 * Abstract binding for a list row: a container, four text views and an AppCompatTextView icon. The
 * row is bound to a ScreenTextState held in the protected item field that getItem returns, and
 * setItem belongs to the concrete binding.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.screen.state.ScreenTextState;

public abstract class ItemHolderBinding extends ViewDataBinding {
  public final LinearLayout container;
  public final TextView nameText;
  public final TextView codeText;
  public final AppCompatTextView iconView;
  public final TextView detailText;
  public final TextView valueText;

  protected ScreenTextState item;

  public ScreenTextState getItem() {
    return item;
  }

  /**
   * The root comes first and the binding component last, unlike the other bindings; the super call
   * still passes them in its usual order, with five observer slots.
   */
  public ItemHolderBinding(View _root, LinearLayout container,
      TextView nameText, TextView codeText, TextView detailText, TextView valueText,
      AppCompatTextView iconView, Object _bindingComponent) {
    super(_bindingComponent, _root, 5);
    this.container = container;
    this.nameText = nameText;
    this.codeText = codeText;
    this.iconView = iconView;
    this.detailText = detailText;
    this.valueText = valueText;
  }

  public abstract void setItem(ScreenTextState item);
}
