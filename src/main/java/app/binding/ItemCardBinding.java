/*
 * Abstract binding for a card layout with an icon, a radio button and four texts, bound to a
 * PageState item that the subclass stores through setItem and getItem returns. The base class is
 * told to allocate eight local observable field slots.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.screen.state.PageState;

public abstract class ItemCardBinding extends ViewDataBinding {
  public final ConstraintLayout itemLayout;
  public final ImageView fileIcon;
  public final RadioButton radioButton;
  public final TextView fileNameText;
  public final TextView metaText;
  public final TextView amountText;
  public final TextView dateText;
  protected PageState item;

  public PageState getItem() {
    return item;
  }

  public ItemCardBinding(Object obj, View view, ConstraintLayout itemLayout, ImageView fileIcon,
      RadioButton radioButton, TextView fileNameText, TextView metaText, TextView amountText,
      TextView dateText) {
    // Eight slots for observables registered while binding the item.
    super(obj, view, 8);
    this.itemLayout = itemLayout;
    this.fileIcon = fileIcon;
    this.radioButton = radioButton;
    this.fileNameText = fileNameText;
    this.metaText = metaText;
    this.amountText = amountText;
    this.dateText = dateText;
  }

  public abstract void setItem(PageState item);
}
