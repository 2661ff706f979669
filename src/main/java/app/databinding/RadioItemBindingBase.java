/*
 * Declares the views and the bindable RemitToItem for a radio-button row with four text views. A
 * concrete subclass supplies setViewModel and does all the binding work.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ctr.setting.RemitToItem;

public abstract class RadioItemBindingBase extends ViewDataBinding {
    @NonNull
    public final RadioButton radio;
    @NonNull
    public final LinearLayout container;
    @Bindable
    protected RemitToItem viewModel;

    /**
     * Returns the stored item without triggering a rebind.
     */
    public RemitToItem getViewModel() {
        return viewModel;
    }
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView subtitleText;

    public RadioItemBindingBase(final Object bindingComponent, @NonNull final View root, @NonNull final RadioButton radio, @NonNull final LinearLayout container, @NonNull final TextView titleText, @NonNull final TextView subtitleText, @NonNull final TextView detailText, @NonNull final TextView valueText) {
        // The 6 reserves six observable slots for a subclass. The text views arrive as title,
        // subtitle, detail, then value, so subtitle comes before detail even though the fields are
        // declared in a different order.
        super(bindingComponent, root, 6);
        this.radio = radio;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.valueText = valueText;
    }

    public abstract void setViewModel(@Nullable RemitToItem viewModel);
}
