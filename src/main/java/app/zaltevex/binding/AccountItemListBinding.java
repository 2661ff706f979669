/*
 * Declares the view holder for an account list row. The constructor stores the row's layout, icon,
 * radio button and four text views in final fields. A subclass implements setAccountItem to fill
 * the mutable accountItem field.
 */
package app.zaltevex.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.data.AccountItem;

public abstract class AccountItemListBinding extends ViewDataBinding {
    public AccountItem accountItem;
    public final LinearLayout rootLayout;
    public final ImageView accountIcon;
    public final RadioButton radioButton;
    public final TextView nameText;
    public final TextView numberText;
    public final TextView branchText;
    public final TextView balanceText;

    public abstract void setAccountItem(AccountItem accountItem);

    public AccountItemListBinding(View view, ImageView imageView, LinearLayout linearLayout, RadioButton radioButton, TextView textView, TextView textView2, TextView textView3, TextView textView4, Object bindingComponent) {
        // The 5 sizes the base class's table of observed fields, so an implementing subclass can
        // register only field ids 0 to 4.
        super(bindingComponent, view, 5);
        this.rootLayout = linearLayout;
        this.accountIcon = imageView;
        this.radioButton = radioButton;
        this.nameText = textView;
        this.numberText = textView2;
        this.branchText = textView3;
        this.balanceText = textView4;
    }
}
