/*
 * Holds typed references to a ConstraintLayout, three ImageViews, a Button and a PopupEditText,
 * plus a bindable fragment and view model. The constructor stores each view once and reserves
 * three observable slots in the superclass. A concrete subclass implements both setters, and the
 * getters only read the protected fields, which stay null until assigned.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.MPPAgencyNoInputFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.MPPAgencyNoInputViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.resource.custom.PopupEditText;

public abstract class MppAgencyNoInputBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout frHeader;
    @NonNull
    public final ImageView imgTitle;
    @NonNull
    public final ImageView imgTitleWrap;
    /**
     * A Button despite the lbl prefix, so it takes click listeners like any button.
     */
    @NonNull
    public final Button lblBtnJikkoSearch;
    /**
     * Typed as ImageView, not as a TextView or Button, so text setters do not apply to it.
     */
    @NonNull
    public final ImageView lblButtonStart;
    //入力エリア
    @NonNull
    public final PopupEditText popupAgencyNumberInput;
    /**
     * Bindable fragment read by layout expressions; it is null until a subclass sets it.
     */
    @Bindable
    protected MPPAgencyNoInputFragment fragment;

    public MPPAgencyNoInputFragment getFragment() {
        return fragment;
    }
    /**
     * Bindable view model; replaced only through a subclass's setViewModel.
     */
    @Bindable
    protected MPPAgencyNoInputViewModel viewModel;

    public MPPAgencyNoInputViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Constructor
     *
     * @param _bindingComponent
     * @param _root
     * @param frHeader
     * @param imgTitle
     * @param imgTitleWrap
     * @param lblBtnJikkoSearch
     * @param lblButtonStart
     * @param popupAgencyNumberInput
     */
    public MppAgencyNoInputBinding(Object _bindingComponent, View _root, @NonNull ConstraintLayout frHeader, @NonNull ImageView imgTitle, @NonNull ImageView imgTitleWrap, @NonNull Button lblBtnJikkoSearch, @NonNull ImageView lblButtonStart, @NonNull PopupEditText popupAgencyNumberInput) {
        // Three observable slots are reserved. imgTitle, imgTitleWrap and lblButtonStart are all
        // ImageView, so arguments swapped among them would compile and bind the wrong views.
        super(_bindingComponent, _root, 3);
        this.frHeader = frHeader;
        this.imgTitle = imgTitle;
        this.imgTitleWrap = imgTitleWrap;
        this.lblBtnJikkoSearch = lblBtnJikkoSearch;
        this.lblButtonStart = lblButtonStart;
        this.popupAgencyNumberInput = popupAgencyNumberInput;
    }

    /**
     * セッター
     *
     * @param fragment
     */
    public abstract void setFragment(@Nullable MPPAgencyNoInputFragment fragment);

    /**
     * セッター
     *
     * @param viewModel
     */
    public abstract void setViewModel(@Nullable MPPAgencyNoInputViewModel viewModel);
}
