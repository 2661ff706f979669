/*
 * Holds the views of the remittance history list screen: two radio tabs, a ViewPager2 pager, the
 * account icon and number text, a text view and two side images inside a ConstraintLayout, plus
 * slots for its view model and fragment. The constructor stores each view once in a final field,
 * so the set of views is fixed for the binding's life. The view model and fragment are attached
 * later through the abstract setters that a concrete binding implements, and are read back through
 * the getters. The named accessors return the same view objects as the positional fields, so a
 * change made through either name affects one widget.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRHistoryListFragment;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel.CTRHistoryListViewModel;

public abstract class CTRHistoryListBinding extends ViewDataBinding {
    public final ImageView imageLeft;
    public final ImageView imageRight;
    public final ConstraintLayout rootLayout;
    public final ImageView imageFirst;
    public final RadioButton radioFirst;
    public final RadioButton radioSecond;
    public final AppCompatTextView textSecond;
    public final ViewPager2 pager;
    public final TextView textView;
    protected CTRHistoryListViewModel viewModel;

    /**
     * Returns whatever the protected field holds; the constructor never assigns it, so it is null
     * until setViewModel has stored a value.
     */
    public CTRHistoryListViewModel getViewModel() {
        return viewModel;
    }
    protected CTRHistoryListFragment fragment;

    public CTRHistoryListFragment getFragment() {
        return fragment;
    }

    /** The tabs (remittance history, messages) and their pager under the names the screen uses. */
    /** The selected account's icon and number (the account switch title) under the names the history callbacks use. */
    public ImageView getAccountIcon() { return imageFirst; }
    public AppCompatTextView getAccountNumberText() { return textSecond; }

    public RadioButton getTabPaymentHistory() {
        return radioFirst;
    }

    public RadioButton getTabMessageList() {
        return radioSecond;
    }

    public ViewPager2 getViewPager() {
        return pager;
    }


    /**
     * Arguments are positional and several share a type (three ImageViews, two RadioButtons), so a
     * caller that swaps two of them still compiles but binds the wrong widget; textView comes
     * before the radio buttons here, unlike the field order.
     */
    public CTRHistoryListBinding(
            Object _bindingComponent,
            View _root,
            ImageView imageLeft,
            ImageView imageRight,
            ConstraintLayout rootLayout,
            ImageView imageFirst,
            TextView textView,
            RadioButton radioFirst,
            RadioButton radioSecond,
            AppCompatTextView textSecond,
            ViewPager2 pager) {
        // The third argument is the local field count handed to ViewDataBinding for the observable
        // fields the concrete binding tracks, here four, not the number of views.
        super(_bindingComponent, _root, 4);
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.rootLayout = rootLayout;
        this.imageFirst = imageFirst;
        this.radioFirst = radioFirst;
        this.radioSecond = radioSecond;
        this.textSecond = textSecond;
        this.pager = pager;
        this.textView = textView;
    }

    public abstract void setViewModel(CTRHistoryListViewModel viewModel);

    public abstract void setFragment(CTRHistoryListFragment fragment);
}
