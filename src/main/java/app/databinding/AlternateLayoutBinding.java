/*
 * Base binding for a layout with a ConstraintLayout root and one RegistFinishItem variable. The
 * generated subclass stores the item through setItem, and getItem returns whatever was last
 * stored. The zero passed to the superclass means no observable fields are tracked.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ctr.setting.RegistFinishItem;

public abstract class AlternateLayoutBinding extends ViewDataBinding {
   protected RegistFinishItem item;

   public RegistFinishItem getItem() {
     return item;
   }
   public final ConstraintLayout rootLayout;

   public AlternateLayoutBinding(Object bindingComponent, View root, ConstraintLayout rootLayout) {
      super(bindingComponent, root, 0);
      this.rootLayout = rootLayout;
   }

   public abstract void setItem(RegistFinishItem item);
}
