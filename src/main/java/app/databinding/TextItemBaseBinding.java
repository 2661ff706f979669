/*
 * Base binding for a single text item row, keeping its TextView and a SelectItem that
 * implementations assign through setItem.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ctr.setting.SelectItem;

public abstract class TextItemBaseBinding extends ViewDataBinding {

  public SelectItem mItem;

  public SelectItem getItem() {
    return mItem;
  }
  public final TextView textView;

  public TextItemBaseBinding(Object _bindingComponent, View _root, TextView textView) {
    // Registers no observable local fields.
    super(_bindingComponent, _root, 0);
    this.textView = textView;
  }

  public abstract void setItem(SelectItem Item);

}
