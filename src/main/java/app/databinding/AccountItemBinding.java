/*
 * Abstract data-binding base for a selectable account row: it exposes a container layout, a radio
 * button and two text views as final fields, and holds the bound SelectItem that a generated
 * subclass turns into view state. Callers give the row its data through setItem, and getItem
 * returns whatever was last stored.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ctr.setting.SelectItem;

public abstract class AccountItemBinding extends ViewDataBinding {
    public final ConstraintLayout layout;

    public SelectItem mItem;

    public SelectItem getItem() {
        return mItem;
    }

    public final RadioButton radioButton;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public AccountItemBinding(
        Object _bindingComponent,
        View _root,
        ConstraintLayout layout,
        RadioButton radioButton,
        AppCompatTextView titleText,
        AppCompatTextView subtitleText
    ) {
        // two observed local fields
        super(_bindingComponent, _root, 2);
        this.layout = layout;
        this.radioButton = radioButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setItem(SelectItem item);
}
