/*
 * Declares the view references and variables shared by the account info screen's binding: a
 * container, an icon, a title text, a list and an empty-state layout, plus a fragment and a view
 * model. Both setters are abstract, so storing the variables and scheduling refreshes is left to
 * an implementation.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.AccountInfoFragment;
import jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.AccountInfoViewModel;

public abstract class AccountInfoBinding extends ViewDataBinding {

    public final LinearLayout container;
    public final ImageView icon;
    public final TextView titleText;
    public final RecyclerView list;
    public final RelativeLayout emptyLayout;

    protected AccountInfoFragment fragment;

    public AccountInfoFragment getFragment() {
        return fragment;
    }
    protected AccountInfoViewModel viewModel;

    public AccountInfoViewModel getViewModel() {
        return viewModel;
    }
    public AccountInfoBinding(Object bindingComponent, View view, LinearLayout container, ImageView icon,TextView title,
                              RecyclerView recyclerView, RelativeLayout emptyLayout) {
        // The 2 tells ViewDataBinding how many observable local fields an implementation may
        // register.
        super(bindingComponent, view, 2);
        this.container = container;
        this.icon = icon;
        this.titleText = title;
        this.list = recyclerView;
        this.emptyLayout = emptyLayout;
    }

    public abstract void setFragment(AccountInfoFragment Fragment);
    public abstract void setViewModel(AccountInfoViewModel ViewModel);

}
