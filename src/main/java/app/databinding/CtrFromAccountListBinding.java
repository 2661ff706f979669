/*
 * Abstract data-binding base for the CTR source account list screen, exposing an image, an arrow
 * icon, a confirm button and the account RecyclerView, and holding both the fragment and its view
 * model for a generated subclass to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.CTRFromAccountListFragment;
import jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.CTRFromAccountListViewModel;

public abstract class CtrFromAccountListBinding extends ViewDataBinding {
    public final ImageView imageView;

    public final ImageView arrowIcon;

    public CTRFromAccountListFragment mFragment;

    public CTRFromAccountListFragment getFragment() {
        return mFragment;
    }

    public CTRFromAccountListViewModel mViewModel;

    public CTRFromAccountListViewModel getViewModel() {
        return mViewModel;
    }

    public final RecyclerView accountList;

    public final Button confirmButton;

    /**
     * Unlike the other bindings here, this constructor takes the root view first and the binding
     * component last, so callers must pass arguments in that order. One local field is reserved
     * for observation.
     */
    public CtrFromAccountListBinding(
        View _root,
        Button confirmButton,
        ImageView imageView,
        ImageView arrowIcon,
        RecyclerView accountList,
        Object _bindingComponent
    ) {
        // one observed local field
        super(_bindingComponent, _root, 1);
        this.imageView = imageView;
        this.arrowIcon = arrowIcon;
        this.confirmButton = confirmButton;
        this.accountList = accountList;
    }

    public abstract void setFragment(CTRFromAccountListFragment fragment);

    public abstract void setViewModel(CTRFromAccountListViewModel viewModel);
}
