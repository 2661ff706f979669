/*
 * Holds a radio row's layout, radio button and label, with a public CardState data field and an
 * abstract setItem for the subclass.
 */
package app.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.state.CardState;

public abstract class RadioItemBinding6 extends ViewDataBinding {
   public CardState data;
   public final ConstraintLayout root;
   public final RadioButton radioButton;
   public final TextView textView;

   /**
    * view is the binding root given to ViewDataBinding, while root is the ConstraintLayout kept in
    * the field named root.
    */
   public RadioItemBinding6(Object component, View view, ConstraintLayout root, RadioButton radioButton, TextView textView) {
      super(component, view, 2);
      this.root = root;
      this.radioButton = radioButton;
      this.textView = textView;
   }

   public abstract void setItem(CardState item);
}
