/*
 * Abstract data-binding base for the home setting screen, exposing an icon, the add-to-home layout
 * and two RecyclerViews (one for items in display, one for items to add), plus the fragment and
 * view model to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.HomeSettingFragment;
import jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.HomeSettingViewModel;

public abstract class HomeSettingBinding extends ViewDataBinding {
    public final ImageView iconView;

    public final LinearLayout addToHomeLayout;

    public HomeSettingFragment mFragment;

    public HomeSettingFragment getFragment() {
        return mFragment;
    }

    public final RecyclerView addToHomeList;

    public final RecyclerView inDisplayList;

    public HomeSettingViewModel mViewModel;

    public HomeSettingViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * One local field is reserved, and the subclass uses it for the view model's passbook notice
     * LiveData. The RecyclerView arguments come in-display list first, then add-to-home list.
     */
    public HomeSettingBinding(
        Object _bindingComponent,
        View _root,
        ImageView iconView,
        LinearLayout addToHomeLayout,
        RecyclerView inDisplayList,
        RecyclerView addToHomeList
    ) {
        // one observed local field
        super(_bindingComponent, _root, 1);
        this.iconView = iconView;
        this.addToHomeLayout = addToHomeLayout;
        this.inDisplayList = inDisplayList;
        this.addToHomeList = addToHomeList;
    }

    public abstract void setFragment(HomeSettingFragment fragment);

    public abstract void setViewModel(HomeSettingViewModel viewModel);
}
