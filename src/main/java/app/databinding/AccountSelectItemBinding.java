/*
 * Abstract data-binding base for an account selection row, exposing a linear layout, an icon
 * image, a title and a label as final fields and keeping the bound AccountInfoItem. The
 * constructor reserves three observed local fields for the subclass to register, and setItem is
 * left to the generated implementation.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.ctr.setting.AccountInfoItem;

public abstract class AccountSelectItemBinding extends ViewDataBinding {
    public AccountInfoItem mItem;

    public AccountInfoItem getItem() {
        return mItem;
    }

    public final LinearLayout layout;

    public final ImageView iconView;

    public final AppCompatTextView titleText;

    public final TextView labelText;

    public AccountSelectItemBinding(
        Object _bindingComponent,
        View _root,
        LinearLayout layout,
        ImageView iconView,
        AppCompatTextView titleText,
        TextView labelText
    ) {
        // three observed local fields
        super(_bindingComponent, _root, 3);
        this.layout = layout;
        this.iconView = iconView;
        this.titleText = titleText;
        this.labelText = labelText;
    }

    public abstract void setItem(AccountInfoItem item);
}
