/*
 * Declares the view fields of an overdraft detail row binding and the item variable that the
 * implementation reads in executeBindings(). The constructor only stores the views it is given. It
 * passes 3 to ViewDataBinding as the number of observed-field slots, which the implementation uses
 * as slots 0 to 2.
 */
package overdraft.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.dc.bankingapp.overdraft.ui.custom.OverdraftDetailListItem;

public abstract class OverdraftDetailItemBinding extends ViewDataBinding {
    public final View backgroundView;
    public final ConstraintLayout amountLayout;
    /**
     * Not final: the implementation replaces it through setVariable() with id 4, and it may be
     * null.
     */
    public OverdraftDetailListItem item;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView detailText;
    public final TextView balanceText;
    public final TextView noteText;
    public final ConstraintLayout rootLayout;

    public OverdraftDetailItemBinding(final Object o, final View view,
                                      final View backgroundView, final ConstraintLayout amountLayout,
                                      final TextView titleText, final TextView subtitleText,
                                      final TextView detailText, final TextView balanceText,
                                      final TextView noteText, final ConstraintLayout rootLayout) {
        super(o, view, 3);
        this.backgroundView = backgroundView;
        this.amountLayout = amountLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.balanceText = balanceText;
        this.noteText = noteText;
        this.rootLayout = rootLayout;
    }
}
