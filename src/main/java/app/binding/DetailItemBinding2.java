/*
 * Holds a row's layout and text view plus an IconTextModel item that a subclass assigns through
 * setItem; one observable slot is passed to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.screen.state.IconTextModel;

public abstract class DetailItemBinding2 extends ViewDataBinding {
   protected IconTextModel item;

   public IconTextModel getItem() {
     return item;
   }
   public final LinearLayout layout1;
   public final TextView textView1;

   /**
    * Root comes first and the component last here, but super still receives them in
    * ViewDataBinding's order.
    */
   public DetailItemBinding2(View root, LinearLayout layout1, TextView textView1, Object component) {
      super(component, root, 1);
      this.layout1 = layout1;
      this.textView1 = textView1;
   }

   public abstract void setItem(IconTextModel item);
}
