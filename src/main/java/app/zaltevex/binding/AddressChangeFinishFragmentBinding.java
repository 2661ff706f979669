/*
 * Declares the view references and variables for AddressChangeFinishFragment's layout: one button,
 * one content LinearLayout, three images and nine text views, plus a fragment and a view model
 * that a subclass sets. It holds no binding logic; the subclass maps the views and implements the
 * two setters.
 */
package app.zaltevex.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.ui.AddressChangeFinishFragment;
import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.viewmodel.AddressChangeFinishViewModel;

public abstract class AddressChangeFinishFragmentBinding extends ViewDataBinding {

    @NonNull
    public final Button actionButton;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView fifthText;
    @NonNull
    public final TextView eighthText;
    /**
     * Written only by the subclass's setFragment and read through getFragment.
     */
    protected AddressChangeFinishFragment fragment;

    public AddressChangeFinishFragment getFragment() {
        return fragment;
    }
    @NonNull
    public final TextView fourthText;
    @NonNull
    public final TextView ninthText;
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView seventhText;
    @NonNull
    public final TextView sixthText;
    @NonNull
    public final ImageView thirdImage;
    @NonNull
    public final TextView thirdText;
    /**
     * Read through getViewModel; only a subclass's setViewModel changes it.
     */
    protected AddressChangeFinishViewModel viewModel;

    public AddressChangeFinishViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Parameters come in a different order from the field declarations: the three images and the
     * button are interleaved first, then the nine texts in order, then the layout. Callers must
     * match this order, not the field order.
     */
    public AddressChangeFinishFragmentBinding(Object _bindingComponent, View _root, ImageView firstImage, ImageView secondImage, Button actionButton, ImageView thirdImage, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText, TextView sixthText, TextView seventhText, TextView eighthText, TextView ninthText, LinearLayout contentLayout) {
        // 13 is the number of observed-field slots this binding reserves in the base class.
        super(_bindingComponent, _root, 13);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.actionButton = actionButton;
        this.thirdImage = thirdImage;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
        this.eighthText = eighthText;
        this.ninthText = ninthText;
        this.contentLayout = contentLayout;
    }

    public abstract void setFragment(@Nullable AddressChangeFinishFragment addressChangeFinishFragment);
    public abstract void setViewModel(@Nullable AddressChangeFinishViewModel addressChangeFinishViewModel);
}
