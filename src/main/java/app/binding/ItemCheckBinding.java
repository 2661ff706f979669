/*
 * Holds the views of one checkable declaration row (a CheckBox, two text views and a constraint
 * layout), with two observable slots reserved in ViewDataBinding. The DeclarationItem shown is set
 * through the subclass's setItem and read back by getItem, which returns null until then.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.remit.ui.DeclarationItem;

public abstract class ItemCheckBinding extends ViewDataBinding {
   public final CheckBox checkBox;
   public final TextView textView;
   public final ConstraintLayout constraintLayout;
   public final TextView textView2;
   protected DeclarationItem item;

   public DeclarationItem getItem() {
     return item;
   }

   public ItemCheckBinding(Object bindingComponent, View view, CheckBox checkBox, TextView textView, TextView textView2, ConstraintLayout constraintLayout) {
      super(bindingComponent, view, 2);
      this.checkBox = checkBox;
      this.textView = textView;
      this.textView2 = textView2;
      this.constraintLayout = constraintLayout;
   }

   public abstract void setItem(DeclarationItem item);
}
