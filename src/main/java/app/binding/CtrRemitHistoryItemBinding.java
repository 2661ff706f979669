/*
 * Abstract row binding for a remittance history list: a linear container and five text views held
 * as final fields, plus the list item shown in them. Concrete subclasses implement setItem().
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.dc.bankingapp.kotora.data.CTRRemitHistoryListItem;

public abstract class CtrRemitHistoryItemBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView amountText;
    public final TextView dateText;
    public final TextView statusText;
    protected CTRRemitHistoryListItem item;

    /**
     * Returns the protected item field, which stays null until a subclass assigns it.
     */
    public CTRRemitHistoryListItem getItem() {
        return item;
    }

    public CtrRemitHistoryItemBinding(Object bindingComponent, View rootView,
                                      LinearLayout rootLayout, TextView titleText,
                                      TextView subtitleText, TextView amountText,
                                      TextView dateText, TextView statusText) {
        // The 5 passed to the base binding is the number of observable local fields it reserves
        // slots for.
        super(bindingComponent, rootView, 5);
        this.rootLayout = rootLayout;
        this.titleText   = titleText;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.dateText   = dateText;
        this.statusText = statusText;
    }

    public abstract void setItem(CTRRemitHistoryListItem item);
}
