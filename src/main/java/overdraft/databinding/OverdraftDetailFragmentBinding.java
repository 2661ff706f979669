/*
 * Declares the view handles and two binding variables of a detail screen layout: seven final views
 * handed in once by the constructor, plus a fragment and a view model that a subclass stores
 * through the abstract setters. Callers read the views directly and read the variables back
 * through the getters, which return null until a setter has run.
 */
package overdraft.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.dc.bankingapp.overdraft.ui.OverdraftDetailListFragment;
import jp.pellazo.jp_bank.dc.bankingapp.overdraft.viewmodel.OverdraftDetailListViewModel;

public abstract class OverdraftDetailFragmentBinding extends ViewDataBinding {
    public final LinearLayout amountLayout;

    public final RelativeLayout bottomLayout;

    public final ImageView iconView;

    protected OverdraftDetailListFragment fragment;

    public OverdraftDetailListFragment getFragment() {
        return fragment;
    }

    protected OverdraftDetailListViewModel viewModel;

    public OverdraftDetailListViewModel getViewModel() {
        return viewModel;
    }

    public final RelativeLayout topLayout;

    public final Switch toggleSwitch;

    public final TextView titleText;

    public final TextView valueText;

    public OverdraftDetailFragmentBinding(Object obj, View view, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, LinearLayout linearLayout, ImageView imageView, Switch switchR, TextView textView, TextView textView2) {
        // The 5 tells ViewDataBinding how many observable fields a subclass may register; the two
        // RelativeLayout arguments go to topLayout and then bottomLayout, in that order.
        super(obj, view, 5);
        this.topLayout = relativeLayout;
        this.bottomLayout = relativeLayout2;
        this.amountLayout = linearLayout;
        this.iconView = imageView;
        this.toggleSwitch = switchR;
        this.titleText = textView;
        this.valueText = textView2;
    }

    public abstract void setFragment(OverdraftDetailListFragment overdraftDetailListFragment);

    public abstract void setViewModel(OverdraftDetailListViewModel overdraftDetailListViewModel);
}
