/*
 * Declares the fields of a new deposit layout's binding. A left image, an AppCompat right image, a
 * ViewPager2 and two radio buttons are supplied by a subclass. View model and fragment variables
 * are exposed through getters and abstract setters.
 */
package app.mortgage.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui.MortgageNewDepositFragment;
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.viewmodel.MortgageNewDepositFixedViewModel;

public abstract class MortgageNewDepositBaseBinding extends ViewDataBinding {

    /**
     * Null until a subclass stores a view model through setViewModel.
     */
    public MortgageNewDepositFixedViewModel mViewModel;

    public MortgageNewDepositFixedViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Null until a subclass stores a fragment through setFragment.
     */
    public MortgageNewDepositFragment mFragment;

    public MortgageNewDepositFragment getFragment() {
        return mFragment;
    }

    public MortgageNewDepositBaseBinding(Object _bindingComponent, View _root
            , ImageView leftImage, AppCompatImageView rightImage, ViewPager2 pager, RadioButton firstRadio
            , RadioButton secondRadio) {
        // The 1 reserves one observable-field slot for a value the layout watches.
        super(_bindingComponent, _root, 1);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.pager = pager;
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
    }

    public abstract void setViewModel(MortgageNewDepositFixedViewModel viewModel);

    public abstract void setFragment(MortgageNewDepositFragment fragment);


    public final ImageView leftImage;
    public final AppCompatImageView rightImage;
    public final ViewPager2 pager;
    public final RadioButton firstRadio;
    public final RadioButton secondRadio;
}
