/*
 * Holds typed references to the menu screen's views and two bound variables, a fragment and a view
 * model, which an implementing subclass stores and then binds into the views. Callers reach views
 * through the final fields and pass in the variables through the abstract setters. The getters
 * return whatever was last set, or null before any setter has run.
 */
package app.cylazo.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.pellazo.jp_bank.dc.bankingapp.cylazo.ui.ATMBioMenuFragment;
import jp.pellazo.jp_bank.dc.bankingapp.cylazo.viewmodel.ATMBioMenuViewModel;

public abstract class AtmBioMenuBinding extends ViewDataBinding {

    public final Button applyButton;

    public ATMBioMenuFragment mFragment;

    public ATMBioMenuFragment getFragment() {
        return mFragment;
    }

    public ATMBioMenuViewModel mViewModel;

    public ATMBioMenuViewModel getViewModel() {
        return mViewModel;
    }

    public final Button finishButton;

    public final View footerView;

    public final LinearLayout howToLayout;

    public final ImageView iconImage;

    public final RecyclerView menuList;

    public final Button postponeButton;

    public final Button reduceMaxButton;

    public final Button repealButton;

    public final Button startButton;

    public AtmBioMenuBinding(Object obj, View view, ImageView imageView, Button button, Button button2, Button button3, Button button4, Button button5, Button button6, RecyclerView recyclerView, LinearLayout linearLayout, View view2) {
        // The 4 reserves four observable slots in the base class, and the subclass registers one
        // LiveData in each of slots 0 to 3. The constructor arguments come in a different order
        // from the field declarations, so callers must match them by position here and not by
        // field order.
        super(obj, view, 4);
        this.iconImage = imageView;
        this.finishButton = button;
        this.postponeButton = button2;
        this.startButton = button3;
        this.applyButton = button4;
        this.reduceMaxButton = button5;
        this.repealButton = button6;
        this.menuList = recyclerView;
        this.howToLayout = linearLayout;
        this.footerView = view2;
    }

    public abstract void setFragment(ATMBioMenuFragment fragment);

    public abstract void setViewModel(ATMBioMenuViewModel viewModel);
}
