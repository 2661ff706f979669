/*
 * Abstract base for the tab binding: holds the container, radio button and title text passed in by
 * a subclass, plus the tabItem that setTabItem assigns.
 */
package app.mortgage.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.detail.BasisMoneyItem;

public abstract class TabSelectBindingBase extends ViewDataBinding {
    public final ConstraintLayout container;
    public final RadioButton radioButton;
    public BasisMoneyItem tabItem;
    public final TextView titleText;

    public TabSelectBindingBase(Object obj, View view, ConstraintLayout constraintLayout, RadioButton radioButton, TextView textView) {
        // 2 reserves the two observed-field slots that TabSelectBinding uses for the icon and
        // selected fields.
        super(obj, view, 2);
        this.container = constraintLayout;
        this.radioButton = radioButton;
        this.titleText = textView;
    }

    public abstract void setTabItem(BasisMoneyItem basisMoneyItem);
}
