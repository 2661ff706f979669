/*
 * Holds the views of the CTRTelMailRemitFinish screen: three buttons, two images, twelve text
 * views and a LinearLayout, plus view model and fragment slots filled later through the abstract
 * setters. Besides the positional fields, the constructor derives four alias fields for the
 * auto-financing row. Three of them point at views already held as textTwelfth, textSecond and
 * imageLeft, and one at the amount text's parent, so each alias and its positional field refer to
 * the same widget.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRTelMailRemitFinishFragment;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel.CTRTelMailRemitFinishViewModel;

public abstract class CTRTelMailRemitFinishBinding extends ViewDataBinding {
    public final Button buttonFirst;
    public final Button buttonSecond;
    public final Button buttonThird;
    public final ImageView imageLeft;
    public final ImageView imageRight;
    public final TextView textEighth;
    public final TextView textEleventh;
    public final TextView textFirst;
    public final TextView textFifth;
    public final TextView textFourth;
    public final AppCompatTextView textSecond;
    public final TextView textNinth;
    public final TextView textSeventh;
    public final TextView textSixth;
    public final TextView textTenth;
    public final TextView textThird;
    public final AppCompatTextView textTwelfth;
    public final LinearLayout layout;
    /**
     * The auto-financing row as the finish screen's text fitting reads it: its title (textTwelfth), its
     * amount (textSecond), the icon beside the amount (imageLeft) and the row holding them (the amount's parent).
     */
    public final TextView lblAutoFinancingTitle;
    public final TextView lblAutoFinancingAmount;
    public final ImageView imgAutoFinancingAmountSurprised;
    public final View layoutAutoFinancing;
    protected CTRTelMailRemitFinishViewModel viewModel;

    /**
     * Null until setViewModel has stored a value, since the constructor leaves the field unset.
     */
    public CTRTelMailRemitFinishViewModel getViewModel() {
        return viewModel;
    }
    protected CTRTelMailRemitFinishFragment fragment;

    public CTRTelMailRemitFinishFragment getFragment() {
        return fragment;
    }

    /**
     * textSecond and textTwelfth must be AppCompatTextView instances, while the alias fields built
     * from them are typed only as TextView and View. The remaining text arguments share the
     * TextView type, so shifting one of them compiles but fills the wrong field.
     */
    public CTRTelMailRemitFinishBinding(
            Object _bindingComponent,
            View _root,
            Button buttonFirst,
            Button buttonSecond,
            Button buttonThird,
            ImageView imageLeft,
            ImageView imageRight,
            TextView textFirst,
            AppCompatTextView textSecond,
            TextView textThird,
            TextView textFourth,
            TextView textFifth,
            TextView textSixth,
            TextView textSeventh,
            TextView textEighth,
            TextView textNinth,
            TextView textTenth,
            TextView textEleventh,
            AppCompatTextView textTwelfth,
            LinearLayout layout) {
        // Fourteen is the local field count passed to ViewDataBinding for the observed fields the
        // concrete binding tracks.
        super(_bindingComponent, _root, 14);
        this.buttonFirst = buttonFirst;
        this.buttonSecond = buttonSecond;
        this.buttonThird = buttonThird;
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.textEighth = textEighth;
        this.textEleventh = textEleventh;
        this.textFirst = textFirst;
        this.textFifth = textFifth;
        this.textFourth = textFourth;
        this.textSecond = textSecond;
        this.textNinth = textNinth;
        this.textSeventh = textSeventh;
        this.textSixth = textSixth;
        this.textTenth = textTenth;
        this.textThird = textThird;
        this.textTwelfth = textTwelfth;
        this.layout = layout;
        // Aliases store the same objects, so text set through lblAutoFinancingTitle shows in
        // textTwelfth and vice versa; the same holds for the amount text and its icon.
        this.lblAutoFinancingTitle = textTwelfth;
        this.lblAutoFinancingAmount = textSecond;
        this.imgAutoFinancingAmountSurprised = imageLeft;
        // Read once during construction, so textSecond must be non-null or this line throws
        // NullPointerException. A parent that is not a View throws ClassCastException, and no
        // parent leaves the field null. If the amount text is later moved, this field still holds
        // the old parent.
        this.layoutAutoFinancing = (View) textSecond.getParent();
    }

    public abstract void setViewModel(CTRTelMailRemitFinishViewModel viewModel);

    public abstract void setFragment(CTRTelMailRemitFinishFragment fragment);
}
