/*
 * Declares the view references for a selectable option row: a radio button, title, subtitle,
 * amount and note texts and a divider. It also holds a FormState2 view model that a subclass binds
 * through setViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.screen.state.FormState2;

public abstract class PublicMoneyOptionBinding extends ViewDataBinding {
   public final TextView amountView;
   public final View dividerView;
   public final LinearLayout rootLayout;
   public final RadioButton radioButton;
   public final TextView titleView;
   public final TextView subtitleView;
   public final TextView noteView;
   protected FormState2 viewModel;

   public FormState2 getViewModel() {
     return viewModel;
   }

   public PublicMoneyOptionBinding(Object bindingComponent, View root, LinearLayout rootLayout, RadioButton radioButton, TextView titleView, View dividerView, TextView subtitleView, TextView amountView, TextView noteView) {
      // The 2 is the number of observable local field slots ViewDataBinding reserves for the
      // concrete binding.
      super(bindingComponent, root, 2);
      this.rootLayout = rootLayout;
      this.radioButton = radioButton;
      this.titleView = titleView;
      this.dividerView = dividerView;
      this.subtitleView = subtitleView;
      this.amountView = amountView;
      this.noteView = noteView;
   }

   public abstract void setViewModel(FormState2 viewModel);
}
