/*
 * Abstract base for a declaration binding: it holds the seven views handed in by a subclass
 * together with a ScreenState item, and leaves setItem to the subclass.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.state.ScreenState;

public abstract class DeclarationBindingBase extends ViewDataBinding {
    /**
     * Set only through a subclass's setItem; getItem returns it as it is.
     */
    public ScreenState mItem;

    public ScreenState getItem() {
        return mItem;
    }
    public final LinearLayout cancelButton;
    public final RadioButton confirmButton;
    public final TextView statusText;
    public final TextView titleText;
    public final TextView labelText;
    public final TextView valueText;
    public final TextView detailText;

    public DeclarationBindingBase(Object bindingComponent, View view, LinearLayout cancelButton,
            RadioButton confirmButton, TextView statusText, TextView titleText, TextView labelText,
            TextView valueText, TextView detailText) {
        // The 7 passed to ViewDataBinding is the number of observable slots a subclass may
        // register.
        super(bindingComponent, view, 7);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.statusText = statusText;
        this.titleText = titleText;
        this.labelText = labelText;
        this.valueText = valueText;
        this.detailText = detailText;
    }

    /**
     * Subclasses store the state in mItem and schedule their own rebind.
     */
    public abstract void setItem(ScreenState screenState);
}
