/*
 * Holds the views of the finish screen's data-binding layout, together with the fragment and view
 * model that the concrete binding receives. The constructor stores each inflated view once. It
 * also fills four auto-financing fields that reuse footerText, titleText, logoImage and the parent
 * of titleText, so no new views are looked up. Concrete subclasses supply the two abstract
 * setters, and the getters return the protected fields those subclasses may assign.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRFinishFragment;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel.CTRFinishViewModel;

/**
 * CTRFinish 画面の data binding 定義。
 */
public abstract class CtrFinishBinding extends ViewDataBinding {

    /**
     * Protected so a concrete binding can assign it from setFragment; until then getFragment
     * returns null, Java's default for an unassigned field.
     */
    protected CTRFinishFragment fragment;

    public CTRFinishFragment getFragment() {
        return fragment;
    }

    /**
     * Read back by getViewModel; it stays null until a subclass assigns it through setViewModel.
     */
    protected CTRFinishViewModel viewModel;

    public CTRFinishViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Every view field is final and is assigned once in the constructor from the arguments, so the
     * references never change for the life of the binding.
     */
    public final NestedScrollView scrollView;

    public final Button primaryButton;

    public final Button secondaryButton;

    public final Button tertiaryButton;

    public final ImageView logoImage;

    public final ImageView statusImage;

    public final AppCompatTextView titleText;

    public final TextView detailText1;

    public final TextView detailText2;

    public final TextView detailText3;

    public final TextView detailText4;

    public final TextView detailText5;

    public final TextView detailText6;

    public final TextView detailText7;

    public final TextView detailText8;

    public final TextView detailText9;

    public final AppCompatTextView footerText;

    public final LinearLayout footerLayout;
    /**
     * The auto-financing row as the finish screen's text fitting reads it: its title (footerText), its
     * amount (titleText), the icon beside the amount (logoImage) and the row holding them (the amount's parent).
     */
    public final TextView lblAutoFinancingTitle;
    /**
     * Not a separate widget: the constructor assigns titleText here, so text set through either
     * name shows in the same view.
     */
    public final TextView lblAutoFinancingAmount;
    /**
     * Alias of logoImage, assigned from the same constructor argument.
     */
    public final ImageView imgAutoFinancingAmountSurprised;
    /**
     * Typed as plain View because its value comes from titleText.getParent(), which returns a
     * ViewParent that must be cast.
     */
    public final View layoutAutoFinancing;

    public CtrFinishBinding(Object bindingComponent,
                            View rootView,
                            NestedScrollView scrollView,
                            Button primaryButton,
                            Button secondaryButton,
                            Button tertiaryButton,
                            ImageView logoImage,
                            ImageView statusImage,
                            AppCompatTextView titleText,
                            TextView detailText1,
                            TextView detailText2,
                            TextView detailText3,
                            TextView detailText4,
                            TextView detailText5,
                            TextView detailText6,
                            TextView detailText7,
                            TextView detailText8,
                            TextView detailText9,
                            AppCompatTextView footerText,
                            LinearLayout footerLayout) {
        // The third argument is the count of observable local fields that ViewDataBinding sizes
        // its listener slots from, here 12.
        super(bindingComponent, rootView, 12);
        this.scrollView = scrollView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.logoImage = logoImage;
        this.statusImage = statusImage;
        this.titleText = titleText;
        this.detailText1 = detailText1;
        this.detailText2 = detailText2;
        this.detailText3 = detailText3;
        this.detailText4 = detailText4;
        this.detailText5 = detailText5;
        this.detailText6 = detailText6;
        this.detailText7 = detailText7;
        this.detailText8 = detailText8;
        this.detailText9 = detailText9;
        this.footerText = footerText;
        this.footerLayout = footerLayout;
        // The aliases are copied from the parameters rather than created, so each one is the same
        // object as its counterpart and adds no extra view.
        this.lblAutoFinancingTitle = footerText;
        this.lblAutoFinancingAmount = titleText;
        this.imgAutoFinancingAmountSurprised = logoImage;
        // Requires titleText to be non-null and attached: a null titleText throws
        // NullPointerException, a detached one leaves this field null, and a parent that is not a
        // View throws ClassCastException.
        this.layoutAutoFinancing = (View) titleText.getParent();
    }

    /**
     * binding data に内容を反映する。
     */
    public abstract void setFragment(CTRFinishFragment fragment);

    /**
     * binding data に内容を反映する。
     */
    public abstract void setViewModel(CTRFinishViewModel viewModel);
}
