/*
 * Declares the repeal-finish layout's two images, a button and three text views, plus fragment and
 * view model holders read by the getters. setFragment and setViewModel are left to a concrete
 * binding.
 */
package app.cylazo.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.dc.bankingapp.cylazo.ui.ATMBioUseRepealFinishFragment;
import jp.pellazo.jp_bank.dc.bankingapp.cylazo.viewmodel.ATMBioUseRepealFinishViewModel;

public abstract class ATMBioUseRepealFinishBinding extends ViewDataBinding {

    public final android.widget.ImageView firstImage;
    public final android.widget.Button button;
    public final android.widget.ImageView secondImage;
    public final android.widget.TextView firstText;
    public final android.widget.TextView secondText;
    public final android.widget.TextView thirdText;
    /**
     * getFragment returns this field, so a concrete setFragment has to store into it for the
     * getter to reflect the change.
     */
    public ATMBioUseRepealFinishFragment mFragment;

    public ATMBioUseRepealFinishFragment getFragment() {
        return mFragment;
    }
    /**
     * Returned by getViewModel; a concrete setViewModel has to store here for the getter to see
     * the new value.
     */
    public ATMBioUseRepealFinishViewModel mViewModel;

    public ATMBioUseRepealFinishViewModel getViewModel() {
        return mViewModel;
    }

    public ATMBioUseRepealFinishBinding(Object bindingComponent, View root, ImageView firstImage, Button button, ImageView secondImage, TextView firstText, TextView secondText, TextView thirdText) {
        // Reserves three local observer slots in the base binding. The view arguments are stored
        // as given, and the final fields never change after construction.
        super(bindingComponent, root, 3);
        this.firstImage = firstImage;
        this.button = button;
        this.secondImage = secondImage;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
    public abstract void setFragment(ATMBioUseRepealFinishFragment Fragment);
    public abstract void setViewModel(ATMBioUseRepealFinishViewModel ViewModel);
}
