/*
 * Declares the view holder for a selectable account row with a status line. The constructor keeps
 * the root layout, the radio button and five text views in final fields.
 * AccountRadioItemBindingImpl sets the public accountItem field and writes that item's LiveData
 * values into these views.
 */
package app.zaltevex.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.data.AccountItem;

public abstract class AccountRadioItemBinding extends ViewDataBinding {
    /**
     * Read by AccountRadioItemBindingImpl.executeBindings(). Assign it through setVariable(4,
     * item) there, so that the dirty bit is set and a rebind is requested.
     */
    public AccountItem accountItem;
    public final LinearLayout rootLayout;
    public final RadioButton radioButton;
    public final TextView nameText;
    public final TextView numberText;
    public final TextView branchText;
    public final TextView balanceText;
    public final TextView statusText;

    /**
     * The 6 matches field ids 0 to 5 accepted by AccountRadioItemBindingImpl.onFieldChange(). The Impl passes
     * views from array slots in a different order, so recheck indexes when reordering parameters.
     */
    public AccountRadioItemBinding(Object bindingComponent, View view, LinearLayout linearLayout, RadioButton radioButton, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        super(bindingComponent, view, 6);
        this.rootLayout = linearLayout;
        this.radioButton = radioButton;
        this.nameText = textView;
        this.numberText = textView2;
        this.branchText = textView3;
        this.balanceText = textView4;
        this.statusText = textView5;
    }
}
