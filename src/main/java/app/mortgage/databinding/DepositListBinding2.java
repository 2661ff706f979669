/*
 * Declares the abstract binding for the mortgage deposit list layout: the layout's views, the
 * fragment and view model variables, and the setters a concrete binding must supply. The
 * constructor stores each view once under a typed field and again under a second, looser name, so
 * both names refer to the same object.
 */
package app.mortgage.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui.MortgageDepositListFragment;
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.viewmodel.MortgageDepositListViewModel;

public abstract class DepositListBinding2 extends ViewDataBinding {

    public MortgageDepositListFragment mFragment;

    public MortgageDepositListFragment getFragment() {
        return mFragment;
    }

    public MortgageDepositListViewModel mViewModel;

    public MortgageDepositListViewModel getViewModel() {
        return mViewModel;
    }

    public final ImageView menuIcon;

    public final AppCompatImageView headerIcon;

    public final LinearLayout prevButton;

    public final ImageView titleIcon;

    public final TextView headerLabel;

    public final RadioButton tabRadioFirst;

    public final RadioButton tabRadioSecond;

    public final ViewPager2 pager;

    /**
     * The same views under the names the page binding's click and text bindings use: the back
     * button, the title, the account icon, the new deposit button and the two tabs.
     */
    public final View lnl_contract_info_btn;
    public final TextView lbl_cmn_navi_title;
    public final View lnl_deposit_btn;
    public final View loading_lnl;
    public final View tab0;
    public final View tab1;

    public DepositListBinding2(Object obj, View view, ImageView imageView, AppCompatImageView appCompatImageView, LinearLayout linearLayout, ImageView imageView2, TextView textView, RadioButton radioButton, RadioButton radioButton2, ViewPager2 viewPager2) {
        // Passes 2 as the count of observable local fields, so a subclass can register up to two
        // observed objects.
        super(obj, view, 2);
        this.menuIcon = imageView;
        this.headerIcon = appCompatImageView;
        this.prevButton = linearLayout;
        this.titleIcon = imageView2;
        this.headerLabel = textView;
        this.tabRadioFirst = radioButton;
        this.tabRadioSecond = radioButton2;
        this.pager = viewPager2;
        // Aliases share objects: lnl_contract_info_btn is menuIcon, lbl_cmn_navi_title is
        // headerLabel, lnl_deposit_btn is headerIcon, loading_lnl is prevButton, and tab0 and tab1
        // are the two radio buttons; titleIcon and pager have no alias.
        this.lnl_contract_info_btn = imageView;
        this.lbl_cmn_navi_title = textView;
        this.lnl_deposit_btn = appCompatImageView;
        this.loading_lnl = linearLayout;
        this.tab0 = radioButton;
        this.tab1 = radioButton2;
    }

    /**
     * Declared abstract, so storing the value into mFragment or mViewModel is left to the concrete
     * binding.
     */
    public abstract void setFragment(MortgageDepositListFragment mortgageDepositListFragment);

    public abstract void setViewModel(MortgageDepositListViewModel mortgageDepositListViewModel);
}
