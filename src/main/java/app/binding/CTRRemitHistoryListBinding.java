/*
 * Declares the data-binding holder for a list row layout, exposing its LinearLayout and four
 * TextViews. getItem only returns the protected item field; assigning it is left to
 * implementations of the abstract setItem.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.dc.bankingapp.kotora.data.CTRRemitHistoryListItem;

public abstract class CTRRemitHistoryListBinding extends ViewDataBinding {

    public final LinearLayout layout;

    public final TextView labelFirst;

    public final TextView labelFourth;

    public final TextView labelSecond;

    public final TextView labelThird;

    protected CTRRemitHistoryListItem item;

    public CTRRemitHistoryListItem getItem() {
        return item;
    }

    public abstract void setItem(CTRRemitHistoryListItem cTRRemitHistoryListItem);

    public CTRRemitHistoryListBinding(Object obj, View view, LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        // Passes 4 to ViewDataBinding as the number of observable local fields a subclass may
        // register. The TextViews are taken in parameter order, textView as labelFirst through
        // textView4 as labelFourth.
        super(obj, view, 4);
        this.layout = linearLayout;
        this.labelFirst = textView;
        this.labelSecond = textView2;
        this.labelThird = textView3;
        this.labelFourth = textView4;
    }
}
