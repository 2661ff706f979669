/*
 * Abstract data binding for a row: a linear layout with three TextViews and an AppCompatTextView,
 * plus a DetailState item read through getItem and set through an abstract setItem.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.screen.state.DetailState;

public abstract class RemitRegistItemBinding extends ViewDataBinding {
    protected DetailState item;

    public DetailState getItem() {
        return item;
    }
    public final LinearLayout layout;
    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView3;
    public final AppCompatTextView textView4;

    /**
     * The binding component comes last but is passed first to ViewDataBinding, and four observable
     * slots are reserved. The text views fill textView1 to textView4 in order.
     */
    public RemitRegistItemBinding(View view, LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView3, AppCompatTextView appCompatTextView, Object obj) {
        super(obj, view, 4);
        this.layout = linearLayout;
        this.textView1 = textView;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = appCompatTextView;
    }

    public abstract void setItem(DetailState detailState);
}
