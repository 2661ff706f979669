/*
 * Binds the paperless transfer history detail screen. The constructor stores a root layout, three
 * layouts, top, side and receipt images, a zoomable receipt image, a footer text and thirteen
 * detail texts as final references. The view model and fragment are held in protected fields that
 * concrete subclasses fill through the two abstract setters and the getters read. Unlike the other
 * bindings, the view model field and its setter come before the fragment ones, which matters only
 * for readability, not for behaviour.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPPPaperlessTransferHistoryDetailFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.custom.ClipZoomImageView;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.TPPPaperlessTransferHistoryDetailViewModel;

/**
 * TPPPaperlessTransferHistoryDetail 画面の data binding 定義。
 */
public abstract class TppPaperlessTransferHistoryDetailBinding extends ViewDataBinding {

    /** TppPaperlessTransferHistoryDetailViewModel の ViewModel。 */
    protected TPPPaperlessTransferHistoryDetailViewModel viewModel;

    /**
     * Returns the stored view model, which is null until a subclass calls setViewModel.
     */
    public TPPPaperlessTransferHistoryDetailViewModel getViewModel() {
        return viewModel;
    }

    /** TppPaperlessTransferHistoryDetailFragment のFragment。 */
    protected TPPPaperlessTransferHistoryDetailFragment fragment;

    /**
     * Returns the fragment field as it stands; no default is supplied when it is unset.
     */
    public TPPPaperlessTransferHistoryDetailFragment getFragment() {
        return fragment;
    }

    /**
     * View fields are final and set once from the constructor arguments of the same name.
     */
    public final LinearLayout rootLayout;

    public final ImageView topImage;

    public final ImageView sideImage;

    public final LinearLayout firstLayout;

    public final LinearLayout secondLayout;

    public final LinearLayout thirdLayout;

    /**
     * A plain ImageView kept separately from zoomReceiptImage, so both receipt views can be driven
     * independently.
     */
    public final ImageView receiptImage;

    /**
     * Typed as ClipZoomImageView rather than ImageView, so callers can reach that class's own
     * methods without a cast.
     */
    public final ClipZoomImageView zoomReceiptImage;

    public final TextView detailText1;

    public final TextView detailText2;

    public final TextView detailText3;

    public final TextView detailText4;

    /**
     * The only AppCompatTextView here; it sits between detailText4 and detailText5 in the
     * parameter list, splitting the detail texts into four and nine.
     */
    public final AppCompatTextView footerText;

    public final TextView detailText5;

    public final TextView detailText6;

    public final TextView detailText7;

    public final TextView detailText8;

    public final TextView detailText9;

    public final TextView detailText10;

    public final TextView detailText11;

    public final TextView detailText12;

    public final TextView detailText13;

    /**
     * Arguments are stored in the order given. The many TextView parameters share a type, so a
     * misordered call compiles but binds texts to the wrong fields.
     */
    public TppPaperlessTransferHistoryDetailBinding(Object bindingComponent, View rootView, LinearLayout rootLayout, ImageView topImage, ImageView sideImage, LinearLayout firstLayout, LinearLayout secondLayout, LinearLayout thirdLayout, ImageView receiptImage, ClipZoomImageView zoomReceiptImage, TextView detailText1, TextView detailText2, TextView detailText3, TextView detailText4, AppCompatTextView footerText, TextView detailText5, TextView detailText6, TextView detailText7, TextView detailText8, TextView detailText9, TextView detailText10, TextView detailText11, TextView detailText12, TextView detailText13) {
        // Passes 16 as the number of observable local fields whose listener slots ViewDataBinding
        // allocates.
        super(bindingComponent, rootView, 16);
        this.rootLayout = rootLayout;
        this.topImage = topImage;
        this.sideImage = sideImage;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.receiptImage = receiptImage;
        this.zoomReceiptImage = zoomReceiptImage;
        this.detailText1 = detailText1;
        this.detailText2 = detailText2;
        this.detailText3 = detailText3;
        this.detailText4 = detailText4;
        this.footerText = footerText;
        this.detailText5 = detailText5;
        this.detailText6 = detailText6;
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
     *
     * @param viewModel 対象の viewModel
     */
    public abstract void setViewModel(TPPPaperlessTransferHistoryDetailViewModel viewModel);

    /**
     * binding data に内容を反映する。
     *
     * @param fragment 対象の fragment
     */
    public abstract void setFragment(TPPPaperlessTransferHistoryDetailFragment fragment);
}
