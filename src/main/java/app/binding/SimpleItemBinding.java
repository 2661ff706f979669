/*
 * Holds one image-card item's layout, image and text, with two observable slots reserved in
 * ViewDataBinding. The ImageCardModel is set through the subclass's setModel and read back by
 * getModel, which returns null until then.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.screen.state.ImageCardModel;

public abstract class SimpleItemBinding extends ViewDataBinding {
   public final LinearLayout linearLayout;
   public final ImageView imageView;
   public final TextView textView;
   protected ImageCardModel model;

   public ImageCardModel getModel() {
     return model;
   }

   public SimpleItemBinding(Object bindingComponent, View view, LinearLayout linearLayout, ImageView imageView, TextView textView) {
      super(bindingComponent, view, 2);
      this.linearLayout = linearLayout;
      this.imageView = imageView;
      this.textView = textView;
   }

   public abstract void setModel(ImageCardModel model);
}
