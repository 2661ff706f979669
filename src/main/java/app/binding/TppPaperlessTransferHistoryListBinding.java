/*
 * Holds the views of a transfer history list screen: a root, back and filter buttons, two icons,
 * an emptyLayout and the history list. It also carries a fragment variable whose binding the
 * subclass supplies; setViewModel takes no argument.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPPPaperlessTransferHistoryListFragment;

public abstract class TppPaperlessTransferHistoryListBinding extends ViewDataBinding {
    public final ConstraintLayout root;
    public final Button backButton;
    public final ImageView iconImage;
    public final ImageView sortIcon;
    public final Button filterButton;
    public final LinearLayout emptyLayout;
    public final RecyclerView historyList;
    /**
     * Public so the subclass's setFragment can store it; getFragment returns null before that.
     */
    public TPPPaperlessTransferHistoryListFragment mFragment;

    public TPPPaperlessTransferHistoryListFragment getFragment() {
        return mFragment;
    }

    public TppPaperlessTransferHistoryListBinding(Object _bindingComponent, View _root
        , ConstraintLayout root, Button backButton, ImageView iconImage, ImageView sortIcon
        , Button filterButton, LinearLayout emptyLayout, RecyclerView historyList
        ) {
        // Zero local field slots are reserved, so no observable field is registered for this
        // layout.
        super(_bindingComponent, _root, 0);
        this.root = root;
        this.backButton = backButton;
        this.iconImage = iconImage;
        this.sortIcon = sortIcon;
        this.filterButton = filterButton;
        this.emptyLayout = emptyLayout;
        this.historyList = historyList;
    }

    public abstract void setFragment(TPPPaperlessTransferHistoryListFragment fragment);

    /**
     * Takes no model, so there is no view model field here to read back.
     */
    public abstract void setViewModel();

}
