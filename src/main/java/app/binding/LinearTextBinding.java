/*
 * Holds one detail row bound to a DetailState through the abstract setItem: a LinearLayout root
 * with title, value and note labels and an AppCompatTextView badge.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.screen.state.DetailState;

public abstract class LinearTextBinding extends ViewDataBinding {

    protected DetailState item;

    public DetailState getItem() {
        return item;
    }

    public final AppCompatTextView badgeLabel;

    public final TextView noteLabel;

    public final LinearLayout rootLayout;

    public final TextView titleLabel;

    public final TextView valueLabel;

    public LinearTextBinding(View view, LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView3, AppCompatTextView appCompatTextView, Object obj) {
        // Reserves four observable slots. The third TextView argument becomes noteLabel, and the
        // AppCompatTextView, passed just before the component, becomes badgeLabel.
        super(obj, view, 4);
        this.rootLayout = linearLayout;
        this.titleLabel = textView;
        this.valueLabel = textView2;
        this.badgeLabel = appCompatTextView;
        this.noteLabel = textView3;
    }

    public abstract void setItem(DetailState detailState);
}
