/*
 * Declares the abstract binding for the mortgage use-state detail layout: final fields for its two
 * image buttons, three text views and list, plus the fragment variable that a concrete binding
 * sets.
 */
package app.mortgage.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui.MortgageUseStateDetailFragment;

public abstract class UseStateDetailBinding extends ViewDataBinding {

    public final ImageView backButton;

    public final ImageView closeButton;

    public MortgageUseStateDetailFragment mFragment;

    public MortgageUseStateDetailFragment getFragment() {
        return mFragment;
    }

    public final TextView contentText;

    public final TextView processDateTimeText;

    public final TextView processNumberText;

    public final RecyclerView useStateList;

    public UseStateDetailBinding(Object obj, View view, ImageView imageView, ImageView imageView2, TextView textView, TextView textView2, TextView textView3, RecyclerView recyclerView) {
        // Passes 0 observable local fields, so this binding registers no observed objects.
        super(obj, view, 0);
        this.backButton = imageView;
        this.closeButton = imageView2;
        this.contentText = textView;
        this.processDateTimeText = textView2;
        this.processNumberText = textView3;
        this.useStateList = recyclerView;
    }

    /**
     * Abstract, so storing the fragment and scheduling a rebind are left to the concrete binding.
     */
    public abstract void setFragment(MortgageUseStateDetailFragment mortgageUseStateDetailFragment);
}
