/*
 * Abstract data-binding base for a remittance history row: it keeps the root LinearLayout and four
 * TextViews passed in by a subclass, and the CTRRemitHistoryListItem that subclasses store in item
 * through setItem.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.dc.bankingapp.kotora.data.CTRRemitHistoryListItem;

public abstract class RemitHistoryItemBinding2 extends ViewDataBinding {
    public final LinearLayout rootLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView amountText;
    public final TextView statusText;
    protected CTRRemitHistoryListItem item;

    public CTRRemitHistoryListItem getItem() {
        return item;
    }

    public RemitHistoryItemBinding2(Object obj, View view, LinearLayout rootLayout,
                                    TextView titleText, TextView subtitleText, TextView amountText, TextView statusText) {
        // 4 is passed to ViewDataBinding as the number of observable slots subclasses may
        // register.
        super(obj, view, 4);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.statusText = statusText;
    }

    public abstract void setItem(CTRRemitHistoryListItem item);

}
