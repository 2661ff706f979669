/*
 * Base binding for a radio-choice row: a row layout, a radio button, a title and a subtitle, bound
 * to a HeaderViewModel that subclasses receive through setItem.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.ctr.setting.HeaderViewModel;

public abstract class RadioRowBindingBase extends ViewDataBinding {
    protected HeaderViewModel item;

    public HeaderViewModel getItem() {
        return item;
    }
    public final LinearLayout rowLayout;
    public final RadioButton radioButton;
    public final TextView titleText;
    public final AppCompatTextView subtitleText;

    public RadioRowBindingBase(Object bindings, View root, LinearLayout rowLayout, RadioButton radioButton,
            TextView titleText, AppCompatTextView subtitleText) {
        // Reserves four observer slots for fields that subclasses observe on the item.
        super(bindings, root, 4);
        this.rowLayout = rowLayout;
        this.radioButton = radioButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setItem(HeaderViewModel item);
}
