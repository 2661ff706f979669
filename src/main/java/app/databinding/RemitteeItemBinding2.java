/*
 * Abstract binding for a remittee radio row that holds the row's radio button, container and three
 * text views and exposes a RemitToItem whose setter the subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ctr.setting.RemitToItem;

public abstract class RemitteeItemBinding2 extends ViewDataBinding {
   public RemitteeItemBinding2(
         final View view,
         final LinearLayout container,
         final RadioButton radio,
         final TextView subtitleText,
         final TextView titleText,
         final TextView detailText,
         final Object o
   ) {
      // Reserves 5 observable slots. The arguments are stored under differently named fields:
      // subtitleText as firstText, titleText as secondText and detailText as thirdText.
      super(o, view, 5);

      this.radioButton = radio;
      this.layout = container;
      this.firstText = subtitleText;
      this.secondText = titleText;
      this.thirdText = detailText;
   }

   public final RadioButton radioButton;
   public final LinearLayout layout;
   public final TextView firstText;
   public final TextView secondText;
   public final TextView thirdText;
   protected RemitToItem item;

   public RemitToItem getItem() {
     return item;
   }

   public abstract void setItem(final RemitToItem item);
}
