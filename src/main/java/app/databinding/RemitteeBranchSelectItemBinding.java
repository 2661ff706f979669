/*
 * Abstract binding for a selectable remittee branch row, with the same shape as
 * RemitteeBranchItemBinding: an item layout, a radio button, branch name, branch code and account
 * number texts, and a CtrAccountItem stored by a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ctr.setting.CtrAccountItem;

public abstract class RemitteeBranchSelectItemBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout itemLayout;

    @NonNull
    public final RadioButton radioButton;

    @NonNull
    public final TextView branchNameText;

    @NonNull
    public final TextView branchCodeText;

    @NonNull
    public final TextView accountNumberText;

    protected CtrAccountItem item;

    public CtrAccountItem getItem() {
        return item;
    }

    /**
     * The root view comes first and the binding component last, and the constructor passes them on
     * in the (obj, view) order ViewDataBinding expects.
     */
    public RemitteeBranchSelectItemBinding(View view, LinearLayout itemLayout,
                                              RadioButton radioButton, TextView branchNameText,
                                              TextView branchCodeText, TextView accountNumberText, Object obj) {
        // Reserves five observable slots for the item properties a subclass watches.
        super(obj, view, 5);

        this.itemLayout = itemLayout;
        this.radioButton = radioButton;
        this.branchNameText = branchNameText;
        this.branchCodeText = branchCodeText;
        this.accountNumberText = accountNumberText;
    }

    public abstract void setItem(@Nullable CtrAccountItem item);
}
