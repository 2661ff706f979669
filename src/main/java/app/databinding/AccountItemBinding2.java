/*
 * Holds the views of a shared account selection row and a FromAccountItem model variable. A
 * subclass supplies the setter that stores the model and drives the row's updates.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.ctr.setting.FromAccountItem;

/**口座選択アイテム（共通）
 */
public abstract class AccountItemBinding2 extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final RadioButton radioButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final AppCompatTextView amountText;

    /**
     * Stored by the subclass through setModel. getModel returns it unchanged, or null before it is
     * set.
     */
    protected FromAccountItem model;

    public FromAccountItem getModel() {
        return model;
    }

    public AccountItemBinding2(Object _bindingComponent, View _root, LinearLayout container, ImageView iconImage, RadioButton radioButton, TextView titleText, TextView subtitleText, AppCompatTextView amountText) {
        // Reserves 5 observable-field slots, so a subclass can register local field ids 0 to 4.
        super(_bindingComponent, _root, 5);
        this.container = container;
        this.iconImage = iconImage;
        this.radioButton = radioButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
    }

    /**
     * The annotation permits null. The subclass decides how the row's views react to a missing
     * model.
     */
    public abstract void setModel(@Nullable FromAccountItem model);


}
