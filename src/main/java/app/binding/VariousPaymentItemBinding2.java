/*
 * Binds one payment row of four labels (amount, date, name and status) to a VariousPaymentItem and
 * to a VariousPaymentDialog. Both arrive later through the abstract setters and stay null until
 * then, since the constructor sets only the labels.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.dc.bankingapp.remit.data.VariousPaymentItem;
import app.remit.ui.VariousPaymentDialog;

public abstract class VariousPaymentItemBinding2 extends ViewDataBinding {
    public final TextView labelAmount;
    public final TextView labelDate;
    public final TextView labelName;
    public final TextView labelStatus;
    protected VariousPaymentItem item;

    public VariousPaymentItem getItem() {
        return item;
    }
    /**
     * Despite the field name, it holds a VariousPaymentDialog, the type setFragment accepts.
     */
    protected VariousPaymentDialog fragment;

    public VariousPaymentDialog getFragment() {
        return fragment;
    }

    public VariousPaymentItemBinding2(
            Object _bindingComponent, View _root,
            TextView labelAmount,
            TextView labelDate,
            TextView labelName,
            TextView labelStatus) {
        // Four is the local field count ViewDataBinding reserves. The four TextView arguments
        // share a type, so the caller must keep the order amount, date, name, status, or the
        // labels swap without a compile error.
        super(_bindingComponent, _root, 4);
        this.labelAmount = labelAmount;
        this.labelDate = labelDate;
        this.labelName = labelName;
        this.labelStatus = labelStatus;
    }

    public abstract void setItem(VariousPaymentItem item);

    public abstract void setFragment(VariousPaymentDialog fragment);
}
