/*
 * Declares the views and fragment variable of a detail screen's binding: two images, two buttons,
 * a title, an amount text and a list arrive through the constructor as final fields, and a
 * concrete subclass implements setFragment.
 */
package app.mortgage.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui.MortgageConstractDetailFragment;

public abstract class MortgageConstractDetailBaseBinding extends ViewDataBinding {

    /**
     * Public so the subclass's setFragment can assign it directly; the getter returns null until a
     * fragment is stored.
     */
    public MortgageConstractDetailFragment mFragment;

    public MortgageConstractDetailFragment getFragment() {
        return mFragment;
    }

    public MortgageConstractDetailBaseBinding(Object _bindingComponent, View _root
            , ImageView leftImage, ImageView rightImage, Button firstButton, Button secondButton, TextView titleText
            , AppCompatTextView amountText, RecyclerView itemList) {
        // The 0 reserves no observable-field slots, since the layout binds only the fragment
        // variable.
        super(_bindingComponent, _root, 0);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.titleText = titleText;
        this.amountText = amountText;
        this.itemList = itemList;
    }

    /**
     * The shown subclass stores the fragment, marks it dirty and requests a rebind.
     */
    public abstract void setFragment(MortgageConstractDetailFragment fragment);


    public final ImageView leftImage;
    public final ImageView rightImage;
    public final Button firstButton;
    public final Button secondButton;
    public final TextView titleText;
    public final AppCompatTextView amountText;
    public final RecyclerView itemList;
}
