/*
 * Holds the views of the remittance finish screen: three buttons, one image, a LinearLayout and
 * thirteen text views, with the first, twelfth and thirteenth typed as AppCompatTextView. The
 * constructor stores each argument in the field of the same name. The view model and fragment are
 * attached afterwards through the abstract setters and read through the getters, which return null
 * until then because the constructor does not set them.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitFinishFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitFinishViewModel;

public abstract class RemitFinishBinding extends ViewDataBinding {
    public final Button buttonFirst;
    public final Button buttonSecond;
    public final Button buttonThird;
    public final ImageView imageView;
    public final LinearLayout layout;
    public final TextView textEighth;
    public final TextView textEleventh;
    public final TextView textFifth;
    public final AppCompatTextView textFirst;
    public final TextView textFourth;
    public final TextView textNinth;
    public final TextView textSecond;
    public final TextView textSeventh;
    public final TextView textSixth;
    public final TextView textTenth;
    public final TextView textThird;
    public final AppCompatTextView textTwelfth;
    public final AppCompatTextView textThirteenth;
    protected RemitFinishViewModel viewModel;

    public RemitFinishViewModel getViewModel() {
        return viewModel;
    }
    protected RemitFinishFragment fragment;

    public RemitFinishFragment getFragment() {
        return fragment;
    }

    /**
     * Arguments are positional and most share the TextView type, so the order textFirst through
     * textThirteenth must match the caller's. A swap still compiles but fills the wrong field, and
     * only the three AppCompatTextView slots are checked by type.
     */
    public RemitFinishBinding(
            Object _bindingComponent,
            View _root,
            Button buttonFirst,
            Button buttonSecond,
            Button buttonThird,
            ImageView imageView,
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
            AppCompatTextView textTwelfth,
            AppCompatTextView textThirteenth) {
        // Three is the local field count given to ViewDataBinding; it counts observed fields, not
        // widgets, which is why it is far below the number of views.
        super(_bindingComponent, _root, 3);
        this.buttonFirst = buttonFirst;
        this.buttonSecond = buttonSecond;
        this.buttonThird = buttonThird;
        this.imageView = imageView;
        this.layout = layout;
        this.textEighth = textEighth;
        this.textEleventh = textEleventh;
        this.textFifth = textFifth;
        this.textFirst = textFirst;
        this.textFourth = textFourth;
        this.textNinth = textNinth;
        this.textSecond = textSecond;
        this.textSeventh = textSeventh;
        this.textSixth = textSixth;
        this.textTenth = textTenth;
        this.textThird = textThird;
        this.textTwelfth = textTwelfth;
        this.textThirteenth = textThirteenth;
    }

    public abstract void setViewModel(RemitFinishViewModel viewModel);

    public abstract void setFragment(RemitFinishFragment fragment);
}
