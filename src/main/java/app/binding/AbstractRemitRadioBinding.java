/*
 * Holds the views of one radio-button row (container, radio button, title, subtitle, value, amount
 * and note) as public final fields fixed at construction, plus one LargeFormState variable. A
 * concrete subclass must implement setData, and getData only returns whatever mData currently
 * holds.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.screen.state.LargeFormState;

public abstract class AbstractRemitRadioBinding extends ViewDataBinding {

    // views
    @NonNull
    public final RadioButton mRadioButton;
    @NonNull
    public final TextView mTitle;
    @NonNull
    public final TextView mSubtitle;
    @NonNull
    public final TextView mValue;
    @NonNull
    public final LinearLayout mContainer;
    @NonNull
    public final AppCompatTextView mAmountValue;
    @NonNull
    public final TextView mNote;
    // variables
    public LargeFormState mData;

    public LargeFormState getData() {
        return mData;
    }

    public AbstractRemitRadioBinding(Object _bindingComponent, View _root, LinearLayout container, RadioButton radio_button, TextView title, TextView subtitle, TextView value, AppCompatTextView amount_value, TextView note) {
        // The 5 is handed to ViewDataBinding as the number of observable local fields this binding
        // can track, so any local field id a subclass registers must stay below it.
        super(_bindingComponent, _root, 5);
        this.mContainer = container;
        this.mRadioButton = radio_button;
        this.mTitle = title;
        this.mSubtitle = subtitle;
        this.mValue = value;
        this.mAmountValue = amount_value;
        this.mNote = note;
    }
    /**
     * The annotation allows null; getData reflects only what an implementation writes into mData.
     */
    public abstract void setData(@Nullable LargeFormState Data);

}
