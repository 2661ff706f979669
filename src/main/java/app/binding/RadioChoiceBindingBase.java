/*
 * Abstract base for a data binding over a radio-button choice row, holding the row's layout, radio
 * button and four text views passed in by a concrete subclass, plus the ScreenState view model
 * that subclasses store through setViewModel().
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.state.ScreenState;

public abstract class RadioChoiceBindingBase extends ViewDataBinding {

    
    public final LinearLayout bodyLayout;
    
    public final RadioButton radioButton;
    
    public final TextView titleText;
    
    public final TextView descriptionText;
    
    public final TextView englishTitleText;

    
    public final TextView englishDescriptionText;
    
    protected ScreenState viewModel;

    public ScreenState getViewModel() {
        return viewModel;
    }
    
    

    public RadioChoiceBindingBase(Object obj, View view, LinearLayout linearLayout, RadioButton radioButton, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        // The 6 is the number of observable local fields a subclass may register for change
        // tracking.
        super(obj, view, 6);
        bodyLayout = linearLayout;
        this.radioButton = radioButton;
        titleText = textView;
        descriptionText = textView2;
        englishTitleText = textView3;
        englishDescriptionText = textView4;
    }

    public abstract void setViewModel(ScreenState ScreenState);

}
