/*
 * Declares the five views and the fragment and view-model variables of a layout; a subclass
 * implements setFragment and setViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.FELNonResidentDeclaration2Fragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.FELNonResidentDeclaration2ViewModel;

public abstract class FelNonResidentDeclaration2Binding extends ViewDataBinding {
    public final Button firstButton;
    public final TextView subtitleView;
    public final TextView titleView;
    public final Button secondButton;
    public final RecyclerView recyclerView;
    /**
     * mFragment and mViewModel are written by the subclass setters; the getters return whatever
     * was last set, or null before that.
     */
    public FELNonResidentDeclaration2Fragment mFragment;

    public FELNonResidentDeclaration2Fragment getFragment() {
        return mFragment;
    }
    public FELNonResidentDeclaration2ViewModel mViewModel;

    public FELNonResidentDeclaration2ViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The views arrive in the order firstButton, secondButton, titleView, subtitleView,
     * recyclerView, which differs from the field order, so a subclass must pass them in this
     * order.
     */
    public FelNonResidentDeclaration2Binding(Object _bindingComponent, View _root
        , Button firstButton
        , Button secondButton
        , TextView titleView
        , TextView subtitleView
        , RecyclerView recyclerView
) {
        // 2 is the number of local field ids this binding can observe, which sizes its
        // registration table.
        super(_bindingComponent, _root, 2);
        this.firstButton = firstButton;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
        this.secondButton = secondButton;
        this.recyclerView = recyclerView;
    }
    public abstract void setFragment(FELNonResidentDeclaration2Fragment fragment);

    public abstract void setViewModel(FELNonResidentDeclaration2ViewModel vm);
}
