/*
 * Abstract data-binding base for a CTR account row with a radio button, a title and a subtitle
 * inside a linear layout, holding the bound CtrAccountItem. The constructor reserves four observed
 * local fields for a generated subclass to register, and setItem is left abstract.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ctr.setting.CtrAccountItem;

public abstract class SettingItemBinding extends ViewDataBinding {
    public final LinearLayout layout;

    public CtrAccountItem mItem;

    public CtrAccountItem getItem() {
        return mItem;
    }

    public final RadioButton radioButton;

    public final TextView titleText;

    public final TextView subtitleText;

    public SettingItemBinding(
        Object _bindingComponent,
        View _root,
        LinearLayout layout,
        RadioButton radioButton,
        TextView titleText,
        TextView subtitleText
    ) {
        // four observed local fields
        super(_bindingComponent, _root, 4);
        this.layout = layout;
        this.radioButton = radioButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setItem(CtrAccountItem item);
}
