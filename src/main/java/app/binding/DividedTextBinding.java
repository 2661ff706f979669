/*
 * Abstract binding for a text view framed by top and bottom divider views, with an OptionItem as
 * its bound data variable set by the subclass and read back by getData; zero observable field
 * slots are reserved.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.state.OptionItem;

public abstract class DividedTextBinding extends ViewDataBinding {
  public final View dividerTop;
  public final View dividerBottom;
  public final TextView textView30;
  protected OptionItem data;

  public OptionItem getData() {
    return data;
  }

  public DividedTextBinding(Object obj, View view, View dividerTop, View dividerBottom,
      TextView textView30) {
    super(obj, view, 0);
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
    this.textView30 = textView30;
  }

  public abstract void setData(OptionItem data);
}
