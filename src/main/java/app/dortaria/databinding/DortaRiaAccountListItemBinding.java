/*
 * Declares the view holder for one account row. It keeps typed references to the row's layout,
 * icon, four text views and radio button, and leaves binding a DortaRiaAccountListItem to a
 * subclass through setAccountItem.
 */
package app.dortaria.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.dc.bankingapp.dortaria.data.DortaRiaAccountListItem;

public abstract class DortaRiaAccountListItemBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;
    public final ImageView iconImage;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView balanceText;
    public final TextView dateText;
    public final RadioButton radioButton;
    /**
     * Nothing in this class assigns this field; setAccountItem is the declared way to supply the
     * row's data.
     */
    public DortaRiaAccountListItem accountItem;

    /**
     * Parameters arrive in a different order from the field declarations (icon before layout,
     * radio button before texts), so callers must follow this signature, not the field order.
     */
    public DortaRiaAccountListItemBinding(View root, ImageView iconImage, LinearLayout rootLayout, RadioButton radioButton, TextView titleText, TextView subtitleText, TextView balanceText, TextView dateText, Object dataBindingComponent) {
        // The 7 tells ViewDataBinding how many observable slots a subclass may register.
        super(dataBindingComponent, root, 7);
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.radioButton = radioButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.balanceText = balanceText;
        this.dateText = dateText;
    }

    public abstract void setAccountItem(DortaRiaAccountListItem accountItem);
}
