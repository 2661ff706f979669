/*
 * Base for a data-bound history list row that holds the row layout and its five text views. How a
 * CTRRemitHistoryListItem passed to setItem is stored and drawn is left to a concrete subclass.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.dc.bankingapp.kotora.data.CTRRemitHistoryListItem;

public abstract class CtrRemitHistoryItemBinding2 extends ViewDataBinding {
    public final LinearLayout root;
    public final TextView dateText;
    public final TextView typeText;
    public final TextView amountText;
    public final TextView statusText;
    public final TextView referenceText;
    public CTRRemitHistoryListItem mItem;

    public CTRRemitHistoryListItem getItem() {
        return mItem;
    }

    public CtrRemitHistoryItemBinding2(Object _bindingComponent, View _root
        , LinearLayout root, TextView dateText, TextView typeText, TextView amountText
        , TextView statusText, TextView referenceText
        ) {
        // Five local field slots are reserved, so the subclass may register observable members of
        // the item under ids 0 to 4.
        super(_bindingComponent, _root, 5);
        this.root = root;
        this.dateText = dateText;
        this.typeText = typeText;
        this.amountText = amountText;
        this.statusText = statusText;
        this.referenceText = referenceText;
    }

    public abstract void setItem(CTRRemitHistoryListItem item);

}
