/*
 * Binds the transfer reception page of the remittance flow. It keeps a header layout, a logo,
 * three buttons, a content layout, five detail texts and a history RecyclerView, each stored once
 * by the constructor. The fragment and view model are held in protected fields that concrete
 * subclasses fill through the abstract setters and the getters return.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.MPPPageTransferReceptionFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.MPPPageTransferReceptionViewModel;

/**
 * MPPPageTransferReception 画面の data binding 定義。
 */
public abstract class MppPageTransferReceptionBinding extends ViewDataBinding {

    /**
     * Stays null until a concrete binding assigns it in setFragment.
     */
    protected MPPPageTransferReceptionFragment fragment;

    public MPPPageTransferReceptionFragment getFragment() {
        return fragment;
    }

    /**
     * Returned by getViewModel; null before a subclass's setViewModel assigns it.
     */
    protected MPPPageTransferReceptionViewModel viewModel;

    public MPPPageTransferReceptionViewModel getViewModel() {
        return viewModel;
    }

    /**
     * All view fields are final, so each is bound once when the binding is built and cannot be
     * replaced later.
     */
    public final LinearLayout headerLayout;

    public final ImageView logoImage;

    public final Button primaryButton;

    public final Button secondaryButton;

    public final Button tertiaryButton;

    public final LinearLayout contentLayout;

    public final TextView detailText1;

    public final TextView detailText2;

    public final TextView detailText3;

    public final TextView detailText4;

    public final TextView detailText5;

    /**
     * The only list view in this binding; it is stored as passed, alongside the fixed detail
     * texts.
     */
    public final RecyclerView historyList;

    /**
     * Arguments follow layout order: header, logo, buttons, content, five detail texts, then the
     * list. The five TextViews are interchangeable by type, so their order must match the layout.
     */
    public MppPageTransferReceptionBinding(Object bindingComponent,
                                           View rootView,
                                           LinearLayout headerLayout,
                                           ImageView logoImage,
                                           Button primaryButton,
                                           Button secondaryButton,
                                           Button tertiaryButton,
                                           LinearLayout contentLayout,
                                           TextView detailText1,
                                           TextView detailText2,
                                           TextView detailText3,
                                           TextView detailText4,
                                           TextView detailText5,
                                           RecyclerView historyList) {
        // ViewDataBinding receives 15 as the count of observable local fields it tracks for this
        // layout.
        super(bindingComponent, rootView, 15);
        this.headerLayout = headerLayout;
        this.logoImage = logoImage;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.contentLayout = contentLayout;
        this.detailText1 = detailText1;
        this.detailText2 = detailText2;
        this.detailText3 = detailText3;
        this.detailText4 = detailText4;
        this.detailText5 = detailText5;
        this.historyList = historyList;
    }

    /**
     * binding data に内容を反映する。
     */
    public abstract void setFragment(MPPPageTransferReceptionFragment fragment);

    /**
     * binding data に内容を反映する。
     */
    public abstract void setViewModel(MPPPageTransferReceptionViewModel viewModel);
}
