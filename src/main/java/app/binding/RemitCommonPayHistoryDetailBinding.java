/*
 * Binds the remittance payment history detail screen. The constructor stores a header layout, two
 * images, two buttons, a content layout, an amount layout and thirteen detail texts, each once and
 * as final references. The fragment and view model sit in protected fields that concrete
 * subclasses fill through the abstract setters and the getters return, so both read as null until
 * a subclass assigns them.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitCommonPayHistoryDetailFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitCommonPayHistoryDetailViewModel;

/**
 * RemitCommonPayHistoryDetail 画面の data binding 定義。
 */
public abstract class RemitCommonPayHistoryDetailBinding extends ViewDataBinding {

    /**
     * Set by a concrete binding in setFragment; the getter returns the stored reference unchanged.
     */
    protected RemitCommonPayHistoryDetailFragment fragment;

    public RemitCommonPayHistoryDetailFragment getFragment() {
        return fragment;
    }

    /**
     * Read through getViewModel; it holds whatever setViewModel last stored, or null if nothing
     * was stored.
     */
    protected RemitCommonPayHistoryDetailViewModel viewModel;

    public RemitCommonPayHistoryDetailViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Each view field is final and receives the constructor argument of the same name, so none can
     * be swapped after construction.
     */
    public final LinearLayout headerLayout;

    public final ImageView logoImage;

    public final ImageView statusImage;

    public final Button primaryButton;

    public final Button secondaryButton;

    public final LinearLayout contentLayout;

    public final TextView detailText1;

    public final TextView detailText2;

    public final TextView detailText3;

    public final TextView detailText4;

    public final TextView detailText5;

    public final TextView detailText6;

    /**
     * Sits between detailText6 and detailText7 in both the field list and the parameter list,
     * splitting the detail texts into a run of six before it and seven after it.
     */
    public final LinearLayout amountLayout;

    public final TextView detailText7;

    public final TextView detailText8;

    public final TextView detailText9;

    public final TextView detailText10;

    public final TextView detailText11;

    public final TextView detailText12;

    public final TextView detailText13;

    /**
     * Twenty view arguments follow the bindingComponent and rootView. The thirteen detail
     * TextViews share a type, so their positions must follow the layout exactly or texts land in
     * the wrong fields without a compile error.
     */
    public RemitCommonPayHistoryDetailBinding(Object bindingComponent,
                                              View rootView,
                                              LinearLayout headerLayout,
                                              ImageView logoImage,
                                              ImageView statusImage,
                                              Button primaryButton,
                                              Button secondaryButton,
                                              LinearLayout contentLayout,
                                              TextView detailText1,
                                              TextView detailText2,
                                              TextView detailText3,
                                              TextView detailText4,
                                              TextView detailText5,
                                              TextView detailText6,
                                              LinearLayout amountLayout,
                                              TextView detailText7,
                                              TextView detailText8,
                                              TextView detailText9,
                                              TextView detailText10,
                                              TextView detailText11,
                                              TextView detailText12,
                                              TextView detailText13) {
        // 19 is passed as the number of observable local fields ViewDataBinding must track for
        // this layout.
        super(bindingComponent, rootView, 19);
        this.headerLayout = headerLayout;
        this.logoImage = logoImage;
        this.statusImage = statusImage;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.contentLayout = contentLayout;
        this.detailText1 = detailText1;
        this.detailText2 = detailText2;
        this.detailText3 = detailText3;
        this.detailText4 = detailText4;
        this.detailText5 = detailText5;
        this.detailText6 = detailText6;
        // Assigned at the same position it holds in the parameter list, between the first six and
        // the last seven detail texts.
        this.amountLayout = amountLayout;
        this.detailText7 = detailText7;
        this.detailText8 = detailText8;
        this.detailText9 = detailText9;
        this.detailText10 = detailText10;
        this.detailText11 = detailText11;
        this.detailText12 = detailText12;
        this.detailText13 = detailText13;
    }

    /**
     * binding data に内容を反映する。
     */
    public abstract void setFragment(RemitCommonPayHistoryDetailFragment fragment);

    /**
     * binding data に内容を反映する。
     */
    public abstract void setViewModel(RemitCommonPayHistoryDetailViewModel viewModel);
}
