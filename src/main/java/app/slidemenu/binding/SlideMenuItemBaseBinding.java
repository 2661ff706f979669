/*
 * Adds three row views shared by slide-menu item bindings (divider, icon view and container) to a
 * ViewDataBinding, along with untyped slots for the bound item. The first constructor passes the
 * subclass's observed-field count through, and the second fixes it at zero.
 */
package app.slidemenu.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SlideMenuItemBaseBinding extends ViewDataBinding {
  /**
   * Set by setVariable() in the subclass and cast back to SlideMenuItem in executeBindings().
   */
  public Object mItem;

  public Object item;

  public final View divider;

  public final View iconView;

  public final View container;

  public SlideMenuItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, View iconView, View container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.iconView = iconView;
    this.container = container;
  }

  public SlideMenuItemBaseBinding(Object _bindingComponent, View _root, LinearLayout container,
      TextView divider, TextView iconView) {
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.divider = divider;
    this.iconView = iconView;
  }
}
