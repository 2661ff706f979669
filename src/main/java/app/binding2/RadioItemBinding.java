/*
 * Declares the radio list item binding: five views fixed at construction and a transaction item
 * that a subclass stores through setItem.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.download.RegainTransactionItem;

public abstract class RadioItemBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public final ImageView iconImage;

    public final RadioButton radioButton;

    public final TextView titleText;

    public final TextView subtitleText;

    protected RegainTransactionItem item;

    public RegainTransactionItem getItem() {
        return item;
    }

    /**
     * The constructor order is container, icon, radio, title, subtitle, and the subclass maps
     * bindings slots to them in that order. The 2 passed up is the number of observable slots,
     * which the item's icon and selected fields use.
     */
    public RadioItemBinding(Object component, View root, ConstraintLayout container, ImageView icon, RadioButton radio, TextView title, TextView subtitle) {
        super(component, root, 2);
        this.rootLayout = container;
        this.iconImage = icon;
        this.radioButton = radio;
        this.titleText = title;
        this.subtitleText = subtitle;
    }

    public abstract void setItem(RegainTransactionItem item);
}
