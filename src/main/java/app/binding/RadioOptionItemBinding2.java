/*
 * Holds the radio button, its label and a CardItemModel variable for one option row, and leaves
 * the binding to a subclass's setViewModel().
 */
package app.binding;

import android.view.View;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.screen.state.CardItemModel;

public abstract class RadioOptionItemBinding2 extends ViewDataBinding {
    public final RadioButton optionRadioButton;

    public final androidx.appcompat.widget.AppCompatTextView labelText;

    public CardItemModel mViewModel;

    public CardItemModel getViewModel() {
        return mViewModel;
    }

    public RadioOptionItemBinding2(Object obj, View view, RadioButton radioButton, AppCompatTextView labelText) {
        // 2 reserves that many observable-field slots in the base class.
        super(obj, view, 2);
        this.optionRadioButton = radioButton;
        this.labelText = labelText;
    }

    public abstract void setViewModel(CardItemModel cardItemModel);

}
