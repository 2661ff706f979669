/*
 * Abstract binding for one remittee branch row: a layout, a radio button and three texts, plus the
 * CtrAccountItem whose properties a subclass binds to them.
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

public abstract class RemitteeBranchItemBinding extends ViewDataBinding {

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
     * Unlike the other bindings here, the view comes first and the binding component last, yet
     * super still receives them in (obj, view) order.
     */
    public RemitteeBranchItemBinding(View view, LinearLayout itemLayout,
                                        RadioButton radioButton, TextView branchNameText,
                                        TextView branchCodeText, TextView accountNumberText, Object obj) {
        // Five observable slots, one for each item property that RemitteeBranchItemBindingImpl
        // watches.
        super(obj, view, 5);

        this.itemLayout = itemLayout;
        this.radioButton = radioButton;
        this.branchNameText = branchNameText;
        this.branchCodeText = branchCodeText;
        this.accountNumberText = accountNumberText;
    }

    public abstract void setItem(@Nullable CtrAccountItem item);
}
