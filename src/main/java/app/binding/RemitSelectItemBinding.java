/*
 * Abstract binding for a selectable row made of a container, a radio button and a title text, with
 * one BannerItemModel variable that is read through getItem and set only through a subclass's
 * setItem.
 */
package app.binding;

import android.view.View;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.screen.state.BannerItemModel;

public abstract class RemitSelectItemBinding extends ViewDataBinding {
    public final RadioButton radioButton;
    public final ConstraintLayout container;
    public final AppCompatTextView titleText;
    public BannerItemModel mItem;

    public BannerItemModel getItem() {
        return mItem;
    }

    public RemitSelectItemBinding(Object _bindingComponent, View _root,
                                     ConstraintLayout container,
                                     RadioButton radioButton, AppCompatTextView titleText) {
        // 2 is the local-field count that the ViewDataBinding base reserves for observed fields.
        super(_bindingComponent, _root, 2);
        this.container = container;
        this.radioButton = radioButton;
        this.titleText = titleText;
    }

    public abstract void setItem(BannerItemModel item);
}
