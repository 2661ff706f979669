/*
 * Abstract binding for a radio row: a container, a RadioButton, and title, subtitle and value
 * TextViews, with a CtrAccountItem as the bound item that subclasses set.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ctr.setting.CtrAccountItem;

public abstract class RadioItemBaseBinding extends ViewDataBinding {
    public final LinearLayout container;
    protected CtrAccountItem item;

    public CtrAccountItem getItem() {
        return item;
    }
    public final RadioButton radioButton;
    public final TextView subtitleView;
    public final TextView titleView;
    public final TextView valueView;

    /**
     * Unlike the other bindings here, the root view comes first and the binding component last.
     * The 5 reserves five local observable slots.
     */
    public RadioItemBaseBinding(View view, LinearLayout linearLayout, RadioButton radioButton, TextView textView, TextView textView2, TextView textView3, Object obj) {
        super(obj, view, 5);
        this.container = linearLayout;
        this.radioButton = radioButton;
        this.titleView = textView;
        this.subtitleView = textView2;
        this.valueView = textView3;
    }

    public abstract void setItem(CtrAccountItem ctrAccountItem);
}
