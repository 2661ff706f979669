/*
 * Holds the three views and the fragment and view model references for the repeal layout. The
 * setters are left to the concrete binding, which passes the views in from its mapped slots.
 */
package app.cylazo.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.dc.bankingapp.cylazo.ui.ATMBioUseRepealFragment;
import jp.pellazo.jp_bank.dc.bankingapp.cylazo.viewmodel.ATMBioUseRepealViewModel;

public abstract class ATMBioUseRepealBinding extends ViewDataBinding {

    public final android.widget.ImageView actionIcon;
    public final android.widget.LinearLayout installButton;
    public final android.widget.TextView messageText;
    /**
     * Read through getFragment. The concrete setFragment writes this field and sets a dirty bit,
     * so assigning it directly schedules no rebind.
     */
    public ATMBioUseRepealFragment mFragment;

    public ATMBioUseRepealFragment getFragment() {
        return mFragment;
    }
    public ATMBioUseRepealViewModel mViewModel;

    public ATMBioUseRepealViewModel getViewModel() {
        return mViewModel;
    }

    public ATMBioUseRepealBinding(Object bindingComponent, View root, ImageView actionIcon, LinearLayout installButton, TextView messageText) {
        // One local observer slot, used by the concrete binding for the view model's
        // imageContentDescription LiveData.
        super(bindingComponent, root, 1);
        this.actionIcon = actionIcon;
        this.installButton = installButton;
        this.messageText = messageText;
    }
    public abstract void setFragment(ATMBioUseRepealFragment Fragment);
    public abstract void setViewModel(ATMBioUseRepealViewModel ViewModel);
}
