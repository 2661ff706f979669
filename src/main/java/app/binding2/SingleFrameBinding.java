/*
 * Base binding for a layout that exposes one FrameLayout container; it reserves no observed-field
 * slots and leaves bindVariables() to subclasses.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class SingleFrameBinding extends ViewDataBinding {
  public final FrameLayout container;

  public SingleFrameBinding(Object _bindingComponent, View _root,
      FrameLayout container) {
    super(_bindingComponent, _root, 0);
    this.container = container;
  }
  public abstract void bindVariables();
}
