/*
 * Abstract binding for the remit-from account list screen. It holds the back and next icons, the
 * next button and the account RecyclerView, plus the fragment and view model that the subclass
 * setters store.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.RemitFromAccountListFragment;
import jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.RemitFromAccountListViewModel;

public abstract class RemitFromAccountListBinding extends ViewDataBinding {

    public final ImageView backIcon;

    public final ImageView nextIcon;

    public final Button nextButton;

    public final RecyclerView accountList;

    protected RemitFromAccountListViewModel viewModel;

    public RemitFromAccountListViewModel getViewModel() {
        return viewModel;
    }
    protected RemitFromAccountListFragment fragment;

    public RemitFromAccountListFragment getFragment() {
        return fragment;
    }

    public RemitFromAccountListBinding(Object obj, View view, ImageView backIcon,
                                          ImageView nextIcon, Button nextButton, RecyclerView accountList) {
        // One observable slot, which RemitFromAccountListBindingImpl uses for the view model's
        // readiness LiveData that drives the next button.
        super(obj, view, 1);
        this.backIcon = backIcon;
        this.nextIcon = nextIcon;
        this.nextButton = nextButton;
        this.accountList = accountList;
    }

    public abstract void setFragment(@Nullable RemitFromAccountListFragment fragment);
    public abstract void setViewModel(@Nullable RemitFromAccountListViewModel viewModel);
}
