/*
 * Abstract data-binding base for a plain two-line row, a title and a subtitle inside a linear
 * layout, bound to an AccountInfoState item. Two observed local fields are reserved for a
 * generated subclass, and setItem is left abstract.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ctr.setting.AccountInfoState;

public abstract class SimpleItemBinding extends ViewDataBinding {
    public final LinearLayout layout;

    public AccountInfoState mItem;

    public AccountInfoState getItem() {
        return mItem;
    }

    public final TextView titleText;

    public final TextView subtitleText;

    public SimpleItemBinding(
        Object _bindingComponent,
        View _root,
        LinearLayout layout,
        TextView titleText,
        TextView subtitleText
    ) {
        // two observed local fields
        super(_bindingComponent, _root, 2);
        this.layout = layout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setItem(AccountInfoState item);
}
