/*
 * Abstract binding for the remit-to account list screen. It keeps ten views handed to its
 * constructor: a list layout, back and next icons, a select button, a divider, an empty-state icon
 * and text, title and description texts, and the account RecyclerView. The fragment and view model
 * live in protected fields whose getters return what a subclass stored, or null.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.RemitToAccountListFragment;
import jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.RemitToAccountListViewModel;

public abstract class RemitToAccountListBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout listLayout;

    public final ImageView backIcon;

    public final ImageView nextIcon;

    public final Button selectButton;

    /**
     * Typed as plain View, so any view class in the layout can serve as the divider.
     */
    public final View divider;

    public final ImageView emptyIcon;

    public final TextView titleText;

    public final TextView descriptionText;

    public final TextView emptyText;

    public final RecyclerView accountList;

    protected RemitToAccountListViewModel viewModel;

    public RemitToAccountListViewModel getViewModel() {
        return viewModel;
    }
    protected RemitToAccountListFragment fragment;

    public RemitToAccountListFragment getFragment() {
        return fragment;
    }

    public RemitToAccountListBinding(Object obj, View view, LinearLayout listLayout,
                                        ImageView backIcon, ImageView nextIcon, Button selectButton,
                                        View divider, ImageView emptyIcon, TextView titleText,
                                        TextView descriptionText, TextView emptyText, RecyclerView accountList) {
        // Two observable slots are reserved, so a subclass can watch fields or LiveData under
        // local ids 0 and 1.
        super(obj, view, 2);

        this.listLayout = listLayout;
        this.backIcon = backIcon;
        this.nextIcon = nextIcon;
        this.selectButton = selectButton;
        this.divider = divider;
        this.emptyIcon = emptyIcon;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.emptyText = emptyText;
        this.accountList = accountList;
    }

    /**
     * Abstract, so dirty-bit handling and rebinding for these two variables come from the
     * implementing class.
     */
    public abstract void setFragment(@Nullable RemitToAccountListFragment fragment);
    public abstract void setViewModel(@Nullable RemitToAccountListViewModel viewModel);
}
