/*
 * Holds the root layout and four labels of one message list row, bound to a CTRMessageListItem
 * through the abstract setItem.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.dc.bankingapp.kotora.data.CTRMessageListItem;

public abstract class CtrMessageListItemBinding extends ViewDataBinding {

    public final TextView amountLabel;

    public final TextView dateLabel;

    /**
     * getItem returns this field as stored and does not read anything back from the views.
     */
    protected CTRMessageListItem item;

    public CTRMessageListItem getItem() {
        return item;
    }

    public final ConstraintLayout rootLayout;

    public final TextView statusLabel;

    public final TextView titleLabel;

    public CtrMessageListItemBinding(Object obj, View view, ConstraintLayout constraintLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        // Reserves four observable slots; the labels are taken by position as title, date, amount
        // and then status.
        super(obj, view, 4);
        this.rootLayout = constraintLayout;
        this.titleLabel = textView;
        this.dateLabel = textView2;
        this.amountLabel = textView3;
        this.statusLabel = textView4;
    }

    public abstract void setItem(CTRMessageListItem cTRMessageListItem);
}
