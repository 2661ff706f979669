/*
 * Declares the remit top screen's views and its three variables for a concrete binding to fill and
 * bind, and inflates the layout through DataBindingUtil. The getters return the protected variable
 * fields. A subclass's setters are where a value is stored and its rebind scheduled.
 * DataBindingUtil picks the binding class that its mapper has for fragment_remit_top_main.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitTopMainFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitTopMainViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.custom.AccountViewModel;

/**
 * Views and variables of the remit top layout (fragment_remit_top_main); RemitTopMainBinding2
 * passes the views in the order of its constructor and binds the three variables.
 */
public abstract class RemitTopMainBinding extends ViewDataBinding {
    public final ImageView backImage;
    public final ImageView sendImage;
    public final ImageView helpImage;
    /** card_layout */
    public final ImageView cardLayout;
    public final CoordinatorLayout mboundView0;
    /** iv_switch_account */
    public final ImageView ivSwitchAccount;
    public final ConstraintLayout mboundView2;
    public final ImageView menuImage;
    /**
     * The radio buttons are declared third, second, first, which is also their order in the
     * constructor, so a subclass must pass them in that order.
     */
    public final RadioButton radioThird;
    public final RadioButton radioSecond;
    public final RadioButton radioFirst;
    public final TextView titleText;
    public final ViewPager2 viewPager;

    protected AccountViewModel accountViewModel;
    protected RemitTopMainFragment remitTopMainFragment;
    protected RemitTopMainViewModel remitTopMainViewModel;

    /**
     * Parameter order is the contract with the subclass. Each argument lands unchecked in the
     * field of the same name, so swapping two views of the same type (for example two of the
     * ImageViews) compiles but binds the wrong view.
     */
    protected RemitTopMainBinding(Object bindingComponent, View root, ImageView backImage, ImageView sendImage,
            ImageView helpImage, ImageView cardLayout, CoordinatorLayout mboundView0, ImageView ivSwitchAccount,
            ConstraintLayout mboundView2, ImageView menuImage, RadioButton radioThird, RadioButton radioSecond,
            RadioButton radioFirst, TextView titleText, ViewPager2 viewPager) {
        // Three variables (account view model, fragment, view model) are observed.
        super(bindingComponent, root, 3);
        this.backImage = backImage;
        this.sendImage = sendImage;
        this.helpImage = helpImage;
        this.cardLayout = cardLayout;
        this.mboundView0 = mboundView0;
        this.ivSwitchAccount = ivSwitchAccount;
        this.mboundView2 = mboundView2;
        this.menuImage = menuImage;
        this.radioThird = radioThird;
        this.radioSecond = radioSecond;
        this.radioFirst = radioFirst;
        this.titleText = titleText;
        this.viewPager = viewPager;
    }

    public AccountViewModel getAccountViewModel() {
        return accountViewModel;
    }

    public RemitTopMainFragment getFragment() {
        return remitTopMainFragment;
    }

    public RemitTopMainViewModel getViewModel() {
        return remitTopMainViewModel;
    }

    /**
     * A subclass stores each value in the matching protected field. Until a setter runs, the
     * getters above return null, the fields' default.
     */
    public abstract void setAccountViewModel(AccountViewModel accountViewModel);

    public abstract void setFragment(RemitTopMainFragment remitTopMainFragment);

    public abstract void setViewModel(RemitTopMainViewModel remitTopMainViewModel);

    /**
     * Inflates fragment_remit_top_main and returns its binding. With attachToRoot false, root only
     * supplies layout params and the caller must add the view itself. The generic return is cast
     * unchecked, so it holds only if the layout's binding extends this class.
     */
    public static RemitTopMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_remit_top_main, root, attachToRoot);
    }
}
