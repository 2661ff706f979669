/*
 * Declares the view fields and the fragment and view model holders that a concrete binding fills
 * for the apply-finish layout. The subclass passes the views to the constructor and implements the
 * two setters, while the getters only read the stored fields.
 */
package app.cylazo.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.dc.bankingapp.cylazo.ui.ATMBioUseApplyFinishFragment;
import jp.pellazo.jp_bank.dc.bankingapp.cylazo.viewmodel.ATMBioUseApplyFinishViewModel;

public abstract class ATMBioUseApplyFinishBinding extends ViewDataBinding {

    public final android.widget.ImageView actionIcon;
    public final android.widget.Button atmMenuButton;
    public final android.widget.Button homeButton;
    public final android.widget.ImageView successImage;
    public final android.widget.TextView secondaryText;
    public final android.widget.TextView primaryText;
    public final androidx.recyclerview.widget.RecyclerView utilizationList;
    /**
     * Read by getFragment; the concrete setter writes it together with a dirty bit, so assigning
     * it directly would not schedule a rebind.
     */
    public ATMBioUseApplyFinishFragment mFragment;

    public ATMBioUseApplyFinishFragment getFragment() {
        return mFragment;
    }
    /**
     * Read by getViewModel; the concrete setViewModel also sets a dirty bit, which a direct
     * assignment skips.
     */
    public ATMBioUseApplyFinishViewModel mViewModel;

    public ATMBioUseApplyFinishViewModel getViewModel() {
        return mViewModel;
    }

    public ATMBioUseApplyFinishBinding(Object _bindingComponent, View _root, android.widget.ImageView actionIcon, android.widget.Button atmMenuButton, android.widget.Button homeButton, android.widget.ImageView successImage, android.widget.TextView secondaryText, android.widget.TextView primaryText, androidx.recyclerview.widget.RecyclerView utilizationList) {
        // The 2 reserves two local observer slots, which the concrete binding uses for its primary
        // and secondary text LiveData (slots 0 and 1).
        super(_bindingComponent, _root, 2);
        this.actionIcon = actionIcon;
        this.atmMenuButton = atmMenuButton;
        this.homeButton = homeButton;
        this.successImage = successImage;
        this.secondaryText = secondaryText;
        this.primaryText = primaryText;
        this.utilizationList = utilizationList;
    }
    public abstract void setFragment(ATMBioUseApplyFinishFragment Fragment);
    public abstract void setViewModel(ATMBioUseApplyFinishViewModel ViewModel);
}
