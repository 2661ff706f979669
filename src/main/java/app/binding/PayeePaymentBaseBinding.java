package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.screen.state.DetailState;

/**
 * The binding of a payee row of the payment history
 * (fragment_remit_history_list_payment_history_item_payee): the row, its three bound texts and the
 * payee name label (lbl_payee_payment_name, noteText), which the history list fills itself. The
 * row is bound to a DetailState; model stays null until setModel runs.
 */
public abstract class PayeePaymentBaseBinding extends ViewDataBinding {
    protected DetailState model;

    public DetailState getModel() {
        return model;
    }

    public final LinearLayout layout;
    public final TextView textView1;
    public final TextView textView2;
    public final TextView noteText;
    public final AppCompatTextView textView4;

    /** component comes last; 3 observable slots (value, label and caption) are reserved. */
    public PayeePaymentBaseBinding(View view, LinearLayout layout, TextView textView1, TextView textView2, TextView noteText, AppCompatTextView textView4, Object component) {
        super(component, view, 3);
        this.layout = layout;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.noteText = noteText;
        this.textView4 = textView4;
    }

    public abstract void setModel(DetailState detailState);
}
