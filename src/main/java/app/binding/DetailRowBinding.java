/*
 * Holds the views of one detail row and the ScreenTextState it displays; a subclass supplies
 * setViewModel and the binding logic.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.screen.state.ScreenTextState;

public abstract class DetailRowBinding extends ViewDataBinding {

    public final LinearLayout rootLayout;
    public final TextView nameText;
    public final TextView bankText;
    public final TextView amountText;
    public final AppCompatTextView dateText;
    public final TextView noteText;

    protected ScreenTextState viewModel;

    /**
     * Returns null until a subclass assigns the protected field.
     */
    public ScreenTextState getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(ScreenTextState viewModel);

    /**
     * The parameter list puts noteText before dateText, unlike the field order. Callers must pass
     * the views in the order declared here, or a TextView lands in the wrong field.
     */
    public DetailRowBinding(View _root, LinearLayout rootLayout, TextView nameText, TextView bankText, TextView amountText, TextView noteText, AppCompatTextView dateText, Object _bindingComponent) {
        // Reserves three observable-field slots in ViewDataBinding.
        super(_bindingComponent, _root, 3);
        this.rootLayout = rootLayout;
        this.nameText = nameText;
        this.bankText = bankText;
        this.amountText = amountText;
        this.dateText = dateText;
        this.noteText = noteText;
    }
}
