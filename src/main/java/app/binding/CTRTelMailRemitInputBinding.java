/*
 * Holds a remittance input layout's views in final fields, plus a fragment and view model that a
 * concrete subclass assigns through the abstract setters. The constructor also stores editText8
 * and editText6 a second time, as telInputText and mailInputText. The named getters return those
 * same views, so each of these inputs can be reached under up to three names. Two labels of the
 * limit row are not held as fields; their getters look them up in the root view on each call.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRTelMailRemitInputFragment;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel.CTRTelMailRemitInputViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.resource.custom.PopupEditText;

public abstract class CTRTelMailRemitInputBinding extends ViewDataBinding {
   /**
    * Null until the subclass's setFragment assigns it.
    */
   protected CTRTelMailRemitInputFragment fragment;

   public CTRTelMailRemitInputFragment getFragment() {
     return fragment;
   }
   /**
    * Null until setViewModel runs in the subclass.
    */
   protected CTRTelMailRemitInputViewModel viewModel;

   public CTRTelMailRemitInputViewModel getViewModel() {
     return viewModel;
   }
   public final Button nextButton;
   public final ImageView imageView1;
   public final ImageView imageView2;
   public final ImageView imageView3;
   public final RadioButton radioButton1;
   public final ImageView imageView4;
   public final ImageView imageView5;
   public final ImageView imageView6;
   public final RadioButton radioButton2;
   public final ImageView imageView7;
   public final TextView textView1;
   public final TextView textView2;
   public final TextView textView3;
   public final PopupEditText editText1;
   public final TextView textView4;
   public final TextView textView5;
   public final TextView textView6;
   public final TextView textView7;
   public final TextView textView8;
   public final TextView textView9;
   public final ConstraintLayout layout1;
   public final ConstraintLayout layout2;
   public final TextView textView10;
   public final TextView textView11;
   public final TextView textView12;
   public final TextView textView13;
   public final TextView textView14;
   public final TextView textView15;
   public final TextView textView16;
   public final PopupEditText editText5;
   public final PopupEditText editText6;
   public final PopupEditText editText7;
   public final PopupEditText editText8;
   public final AppCompatTextView titleText;
   public final LinearLayout layout3;
   /** The tel and mail inputs under the names the binding's radio listeners use. */
   public final PopupEditText telInputText, mailInputText;

   /**
    * The arguments fill the fields of the same name in order. There are no editText2 to editText4
    * parameters, so the input fields run editText1, then editText5 to editText8.
    */
   public CTRTelMailRemitInputBinding(
      Object component,
      View root,
      Button nextButton,
      ImageView imageView1,
      ImageView imageView2,
      ImageView imageView3,
      RadioButton radioButton1,
      ImageView imageView4,
      ImageView imageView5,
      ImageView imageView6,
      RadioButton radioButton2,
      ImageView imageView7,
      TextView textView1,
      TextView textView2,
      TextView textView3,
      PopupEditText editText1,
      TextView textView4,
      TextView textView5,
      TextView textView6,
      TextView textView7,
      TextView textView8,
      TextView textView9,
      ConstraintLayout layout1,
      ConstraintLayout layout2,
      TextView textView10,
      TextView textView11,
      TextView textView12,
      TextView textView13,
      TextView textView14,
      TextView textView15,
      TextView textView16,
      PopupEditText editText5,
      PopupEditText editText6,
      PopupEditText editText7,
      PopupEditText editText8,
      AppCompatTextView titleText,
      LinearLayout layout3
   ) {
      // 26 sizes ViewDataBinding's table of observable slots for this layout.
      super(component, root, 26);
      this.nextButton = nextButton;
      this.imageView1 = imageView1;
      this.imageView2 = imageView2;
      this.imageView3 = imageView3;
      this.radioButton1 = radioButton1;
      this.imageView4 = imageView4;
      this.imageView5 = imageView5;
      this.imageView6 = imageView6;
      this.radioButton2 = radioButton2;
      this.imageView7 = imageView7;
      this.textView1 = textView1;
      this.textView2 = textView2;
      this.textView3 = textView3;
      this.editText1 = editText1;
      this.textView4 = textView4;
      this.textView5 = textView5;
      this.textView6 = textView6;
      this.textView7 = textView7;
      this.textView8 = textView8;
      this.textView9 = textView9;
      this.layout1 = layout1;
      this.layout2 = layout2;
      this.textView10 = textView10;
      this.textView11 = textView11;
      this.textView12 = textView12;
      this.textView13 = textView13;
      this.textView14 = textView14;
      this.textView15 = textView15;
      this.textView16 = textView16;
      this.editText5 = editText5;
      this.editText6 = editText6;
      this.editText7 = editText7;
      this.editText8 = editText8;
      this.titleText = titleText;
      this.layout3 = layout3;
      // These are aliases, not copies. telInputText is the same object as editText8 and as what
      // getTxtTelInput returns, so a listener set through one name acts on the input all three
      // names reach.
      this.telInputText = editText8;
      // mailInputText and getInstructionTipEditText2 both give editText6.
      this.mailInputText = editText6;
   }

   /**
    * The inputs under the screen's names, by the slots the binding fills them from: lbl_message_input
    * (slot 54) is editText1; the tel, mail, amount and name inputs are slots 13, 19, 24 and 29, in
    * layout order (editText8, editText6, editText5, editText7).
    */
   public PopupEditText getLblMessageInput() { return editText1; }
   public PopupEditText getTxtTelInput() { return editText8; }
   public PopupEditText getInstructionTipEditText2() { return editText6; }
   public PopupEditText getTxtEditRemitteeAmountInput() { return editText5; }
   public PopupEditText getTxtRemiteeNameInput() { return editText7; }

   /** The limit row: today's limit label and the remaining amount, the possible-times label and count. */
   public TextView getAmountTitleLabel() { return getRoot().findViewById(jp.pellazo.jp_bank.bankbookapp.R.id.lbl_today_remittee_limit_text); }
   /**
    * getAmountLabel and getAmountUnitLabel return the held fields textView11 and textView12,
    * unlike getAmountTitleLabel and getSynchronizationLabel, which are found by id.
    */
   public TextView getAmountLabel() { return textView11; }
   public TextView getAmountUnitLabel() { return textView12; }
   /**
    * findViewById searches the root's tree on every call and returns null when no view with that
    * id is present, so callers must handle null, as with getAmountTitleLabel.
    */
   public TextView getSynchronizationLabel() { return getRoot().findViewById(jp.pellazo.jp_bank.bankbookapp.R.id.lbl_remittee_times_text); }

   /**
    * Abstract; the subclass stores the fragment that getFragment then returns.
    */
   public abstract void setFragment(CTRTelMailRemitInputFragment fragment);

   /**
    * Same pattern for the view model.
    */
   public abstract void setViewModel(CTRTelMailRemitInputViewModel viewModel);
}
