/*
 * Holds a header layout, title text and recycler view for a list screen. Unlike the other bindings
 * it keeps no fragment or view model, and its two abstract setters take no arguments.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding2 extends ViewDataBinding {

    public final LinearLayout headerLayout;

    public final TextView titleText;

    public final RecyclerView listView;

    public RecyclerListBinding2(Object _bindingComponent, View _root, LinearLayout headerLayout, TextView titleText, RecyclerView listView) {
        // Zero observable field slots, so this binding registers no change sources of its own.
        super(_bindingComponent, _root, 0);
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.listView = listView;
    }

    public abstract void setFragment();

    public abstract void setViewModel();

}
