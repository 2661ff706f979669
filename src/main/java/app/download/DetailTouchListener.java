/*
 * Expands or collapses a transaction row in a ListItemAdapter each time a finger lifts off it. It
 * updates the item's counts, switches maxLines between 2 and the full lineCount, and rebinds the
 * stored position. It always returns false, leaving the touch unconsumed.
 */
package app.download;

import android.view.MotionEvent;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.transaction.TransactionItemViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class DetailTouchListener implements View.OnTouchListener {
    public final TransactionItemViewModel detailItem;
    public final ListItemAdapter adapter;
    public final int position;

    public DetailTouchListener(TransactionItemViewModel transactionItemViewModel, ListItemAdapter listItemAdapter, int position) {
        this.detailItem = transactionItemViewModel;
        this.adapter = listItemAdapter;
        this.position = position;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Throws if the captured item or adapter is null.
        Intrinsics.checkNotNullParameter(this.detailItem, "$detailItem");
        Intrinsics.checkNotNullParameter(this.adapter, "this$0");
        Integer action = motionEvent != null ? Integer.valueOf(motionEvent.getAction()) : null;
        // The toggle fires once per tap, on release.
        if (action != null && action.intValue() == MotionEvent.ACTION_UP) {
            // Refreshing both counts before reading lineCount keeps the toggle based on the text
            // as currently laid out.
            this.detailItem.updateEllipsisCount();
            this.detailItem.updateLineCount();
            // A tap expands a two-line item to its full line count, otherwise collapses it to two lines
            MutableLiveData<Integer> maxLines = this.detailItem.maxLines;
            Integer value = maxLines.getValue();
            // Example: a row limited to 2 lines whose text needs 4 is expanded to 4; a row needing
            // exactly 2 stays unchanged.
            if (value != null && value == (int) 2 && this.detailItem.lineCount != 2) {
                maxLines.setValue(this.detailItem.lineCount);
                this.adapter.notifyItemChanged(this.position);
                return false;
            }
            Integer value2 = maxLines.getValue();
            // An expanded row, or one whose maxLines was never set, is reset to two lines.
            if (value2 == null || value2 != (int) 2) {
                maxLines.setValue(2);
                this.adapter.notifyItemChanged(this.position);
            }
        }
        return false;
    }
}
