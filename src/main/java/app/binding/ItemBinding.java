package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.state.ScreenState;

/**
 * Base binding of a selectable history row (ctr_select_from_history_list_alternate_sign_item,
 * implemented by {@link SelectableItemBindingImpl}): the row layout, whose background is the
 * item's icon, the radio button shown while the item is selected, and its title, hint, error and
 * subtitle texts, bound to a ScreenState item.
 */
public abstract class ItemBinding extends ViewDataBinding {

    public final LinearLayout layout;

    public final RadioButton radioButton;

    public final TextView subtitleText;

    public final TextView errorText;

    public final TextView hintText;

    public final TextView titleText;

    protected ScreenState state;

    public ScreenState getItem() {
        return state;
    }

    /** The row layout, under the name the history adapter sets its click listener on. */
    public LinearLayout getRootLayout() {
        return layout;
    }

    public ItemBinding(Object bindingComponent, View root, LinearLayout layout, RadioButton radioButton,
                       TextView subtitleText, TextView errorText, TextView hintText, TextView titleText) {
        // Six observed fields of the item: icon, title, hint, loading, error and subtitle.
        super(bindingComponent, root, 6);
        this.layout = layout;
        this.radioButton = radioButton;
        this.subtitleText = subtitleText;
        this.errorText = errorText;
        this.hintText = hintText;
        this.titleText = titleText;
    }

    public abstract void setItem(ScreenState item);
}
