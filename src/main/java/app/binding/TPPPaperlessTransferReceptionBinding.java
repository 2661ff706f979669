/*
 * Holds the views of the TPPPaperlessTransferReception screen: four buttons, two images, a
 * LinearLayout and twelve text views, with the first and twelfth typed as AppCompatTextView. Each
 * constructor argument is kept in the final field of the same name, so the set of views cannot
 * change after construction. The view model and fragment are supplied later through the abstract
 * setters and read through the getters; until then both getters return null.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPPPaperlessTransferReceptionFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.TPPPaperlessTransferReceptionViewModel;

public abstract class TPPPaperlessTransferReceptionBinding extends ViewDataBinding {
    public final Button buttonFirst;
    public final Button buttonFourth;
    public final Button buttonSecond;
    public final Button buttonThird;
    public final ImageView imageLeft;
    public final ImageView imageRight;
    public final LinearLayout layout;
    public final TextView textEighth;
    public final TextView textEleventh;
    public final TextView textFifth;
    public final TextView textFourth;
    /**
     * Only textFirst and textTwelfth need AppCompatTextView; the other ten text fields accept any
     * TextView.
     */
    public final AppCompatTextView textFirst;
    public final TextView textNinth;
    public final TextView textSecond;
    public final TextView textSeventh;
    public final TextView textSixth;
    public final TextView textTenth;
    public final TextView textThird;
    public final AppCompatTextView textTwelfth;
    protected TPPPaperlessTransferReceptionViewModel viewModel;

    public TPPPaperlessTransferReceptionViewModel getViewModel() {
        return viewModel;
    }
    protected TPPPaperlessTransferReceptionFragment fragment;

    public TPPPaperlessTransferReceptionFragment getFragment() {
        return fragment;
    }

    /**
     * imageLeft comes before the buttons while imageRight follows them. With two ImageViews, four
     * Buttons and ten plain TextViews sharing types, a caller that shifts any argument still
     * compiles but binds the wrong view, so this order is the contract.
     */
    public TPPPaperlessTransferReceptionBinding(
            Object _bindingComponent, View _root, ImageView imageLeft,
            Button buttonFirst,
            Button buttonSecond,
            Button buttonThird,
            Button buttonFourth,
            ImageView imageRight,
            LinearLayout layout,
            AppCompatTextView textFirst,
            TextView textSecond,
            TextView textThird,
            TextView textFourth,
            TextView textFifth,
            TextView textSixth,
            TextView textSeventh,
            TextView textEighth,
            TextView textNinth,
            TextView textTenth,
            TextView textEleventh,
            AppCompatTextView textTwelfth) {
        // Fourteen is the local field count passed to ViewDataBinding, the number of observed
        // fields it tracks, not the widget count.
        super(_bindingComponent, _root, 14);
        this.buttonFirst = buttonFirst;
        this.buttonFourth = buttonFourth;
        this.buttonSecond = buttonSecond;
        this.buttonThird = buttonThird;
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.layout = layout;
        this.textEighth = textEighth;
        this.textEleventh = textEleventh;
        this.textFifth = textFifth;
        this.textFourth = textFourth;
        this.textFirst = textFirst;
        this.textNinth = textNinth;
        this.textSecond = textSecond;
        this.textSeventh = textSeventh;
        this.textSixth = textSixth;
        this.textTenth = textTenth;
        this.textThird = textThird;
        this.textTwelfth = textTwelfth;
    }

    public abstract void setViewModel(TPPPaperlessTransferReceptionViewModel viewModel);

    public abstract void setFragment(TPPPaperlessTransferReceptionFragment fragment);
}
