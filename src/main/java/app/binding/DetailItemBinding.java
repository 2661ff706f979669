/*
 * Holds the views of one detail row (an image, four text views and a constraint layout) as passed
 * to the constructor, which also reserves three observable slots in ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.screen.state.StatusState;

public abstract class DetailItemBinding extends ViewDataBinding {
   public final ImageView imageView;
   public final ConstraintLayout constraintLayout;
   public final TextView textView4;
   public final TextView textView;
   public final TextView textView2;
   public final TextView textView3;
   /**
    * Public and plain: assigning it sets no dirty bit and requests no rebind.
    */
   public StatusState state;

   public DetailItemBinding(Object bindingComponent, View view, ImageView imageView, TextView textView, TextView textView2, TextView textView3, ConstraintLayout constraintLayout, TextView textView4) {
      super(bindingComponent, view, 3);
      this.imageView = imageView;
      this.textView = textView;
      this.textView2 = textView2;
      this.textView3 = textView3;
      this.constraintLayout = constraintLayout;
      this.textView4 = textView4;
   }
}
