/*
 * Holds the views of an account-id input screen, a fragment and a view model; only a concrete
 * subclass can set the last two, through the abstract setters. Besides the raw editText fields, it
 * exposes the four inputs under screen names. getPrimaryInput and getSecondaryInput are second
 * names for the kigou and bangou inputs. setCallback forwards to setFragment, so the callback and
 * the fragment are one variable and getFragment returns either.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRInputAccountIdFragment;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel.CTRInputAccountIdViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.resource.custom.PopupEditText;

public abstract class CTRInputAccountIdBinding extends ViewDataBinding {
   /**
    * Null until a subclass's setFragment stores it; getFragment only returns this field.
    */
   protected CTRInputAccountIdFragment fragment;

   public CTRInputAccountIdFragment getFragment() {
     return fragment;
   }
   /**
    * Likewise null until setViewModel runs in a subclass.
    */
   protected CTRInputAccountIdViewModel viewModel;

   public CTRInputAccountIdViewModel getViewModel() {
     return viewModel;
   }
   public final Button nextButton;
   public final ImageView imageView1;
   public final ImageView imageView2;
   public final ImageView imageView3;
   public final LinearLayout layout1;
   public final TextView textView1;
   public final TextView textView2;
   public final TextView textView3;
   public final TextView textView4;
   public final TextView textView5;
   public final TextView textView6;
   public final TextView textView7;
   public final LinearLayout layout2;
   public final TextView textView8;
   public final LinearLayout layout3;
   public final TextView textView9;
   public final TextView textView10;
   public final TextView textView11;
   public final TextView textView12;
   public final PopupEditText editText1;
   public final PopupEditText editText2;
   public final PopupEditText editText3;
   public final PopupEditText editText4;
   public final AppCompatTextView titleText;

   /**
    * Every argument is stored unchanged in the field of the same name, so the caller's argument
    * order decides which view each field holds.
    */
   public CTRInputAccountIdBinding(Object component, View root, Button nextButton, ImageView imageView1, ImageView imageView2, ImageView imageView3, LinearLayout layout1, TextView textView1, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, LinearLayout layout2, TextView textView8, LinearLayout layout3, TextView textView9, TextView textView10, TextView textView11, TextView textView12, PopupEditText editText1, PopupEditText editText2, PopupEditText editText3, PopupEditText editText4, AppCompatTextView titleText) {
      // Fifteen sizes ViewDataBinding's table of observable slots for this binding.
      super(component, root, 15);
      this.nextButton = nextButton;
      this.imageView1 = imageView1;
      this.imageView2 = imageView2;
      this.imageView3 = imageView3;
      this.layout1 = layout1;
      this.textView1 = textView1;
      this.textView2 = textView2;
      this.textView3 = textView3;
      this.textView4 = textView4;
      this.textView5 = textView5;
      this.textView6 = textView6;
      this.textView7 = textView7;
      this.layout2 = layout2;
      this.textView8 = textView8;
      this.layout3 = layout3;
      this.textView9 = textView9;
      this.textView10 = textView10;
      this.textView11 = textView11;
      this.textView12 = textView12;
      this.editText1 = editText1;
      this.editText2 = editText2;
      this.editText3 = editText3;
      this.editText4 = editText4;
      this.titleText = titleText;
   }

   /**
    * The inputs under the names the account-id screen and its callbacks use. Read from the
    * callbacks: a full kigou moves focus from editText2 to editText1 (kigou, bangou), the
    * name-error dialog returns focus to editText3 (the kana name), and editText4 is the amount
    * that is emptied before the amount check.
    */
   public PopupEditText getTxtEditKigouInput() {
      return editText2;
   }

   public PopupEditText getTxtEditBangouInput() {
      return editText1;
   }

   public PopupEditText getTxtEditRemitteeAccountNameKanaInput() {
      return editText3;
   }

   public PopupEditText getTxtEditRemitteeAmount() {
      return editText4;
   }

   /**
    * Returns editText2, the same view as getTxtEditKigouInput, so focus or text changes made
    * through either name reach one input.
    */
   public PopupEditText getPrimaryInput() {
      return editText2;
   }

   /**
    * Returns editText1, the same view as getTxtEditBangouInput.
    */
   public PopupEditText getSecondaryInput() {
      return editText1;
   }

   /**
    * Abstract: storing the fragment is left to the subclass, and setCallback reaches the screen
    * only through this method.
    */
   public abstract void setFragment(CTRInputAccountIdFragment fragment);

   /** The screen sets itself as the click callback under this name: the same variable as [setFragment]. */
   public void setCallback(CTRInputAccountIdFragment fragment) {
      setFragment(fragment);
   }


   /**
    * The view model is stored the same way; getViewModel stays null until this is called.
    */
   public abstract void setViewModel(CTRInputAccountIdViewModel viewModel);
}
