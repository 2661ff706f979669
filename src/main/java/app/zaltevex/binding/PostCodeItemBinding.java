/*
 * Base binding for a post code list row: a LinearLayout, a radio button and a text view, plus the
 * PostCodeItem shown, with setPostCodeItem left to a subclass. The 3 passed to super reserves one
 * observed-field slot for each of the item's three observable properties.
 */
package app.zaltevex.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.data.PostCodeItem;

public abstract class PostCodeItemBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final RadioButton radioButton;
    @NonNull
    public final TextView textView;
    /**
     * Assigning it directly skips the dirty flags that setPostCodeItem sets.
     */
    public PostCodeItem postCodeItem;

    public PostCodeItemBinding(Object _bindingComponent, View _root, LinearLayout layout, RadioButton radioButton, TextView textView) {
        super(_bindingComponent, _root, 3);
        this.layout = layout;
        this.radioButton = radioButton;
        this.textView = textView;
    }

    public abstract void setPostCodeItem(@Nullable PostCodeItem postCodeItem);
}
