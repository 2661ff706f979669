/*
 * Holds the views of the TPIPaymentScanConfirm screen: two buttons, four images, a RecyclerView, a
 * TextView and two LinearLayouts, one of them the root layout, plus view model and fragment slots.
 * The constructor stores every view in a final field of the same name. The view model and fragment
 * are attached later through the abstract setters and read back through the getters.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPIPaymentScanConfirmFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.TPIPaymentScanConfirmViewModel;

public abstract class TPIPaymentScanConfirmBinding extends ViewDataBinding {
    public final Button buttonFirst;
    public final Button buttonSecond;
    public final ImageView imageLeft;
    public final ImageView imageRight;
    public final RecyclerView recyclerView;
    public final LinearLayout layout;
    public final ImageView imageFirst;
    public final ImageView imageSecond;
    public final LinearLayout rootLayout;
    public final TextView textView;
    protected TPIPaymentScanConfirmViewModel viewModel;

    /**
     * Null until setViewModel has stored a value, since the constructor leaves the field unset.
     */
    public TPIPaymentScanConfirmViewModel getViewModel() {
        return viewModel;
    }
    protected TPIPaymentScanConfirmFragment fragment;

    public TPIPaymentScanConfirmFragment getFragment() {
        return fragment;
    }

    /**
     * The root layout comes first and the RecyclerView last, an order unlike the field list. Four
     * arguments are ImageViews and two are LinearLayouts, so swapping any of those compiles but
     * binds the wrong view.
     */
    public TPIPaymentScanConfirmBinding(
            Object _bindingComponent,
            View _root,
            LinearLayout rootLayout,
            ImageView imageLeft,
            ImageView imageRight,
            Button buttonFirst,
            Button buttonSecond,
            LinearLayout layout,
            ImageView imageFirst,
            ImageView imageSecond,
            TextView textView,
            RecyclerView recyclerView) {
        // Two is the local field count ViewDataBinding reserves for observed fields.
        super(_bindingComponent, _root, 2);
        this.buttonFirst = buttonFirst;
        this.buttonSecond = buttonSecond;
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.recyclerView = recyclerView;
        this.layout = layout;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.rootLayout = rootLayout;
        this.textView = textView;
    }

    public abstract void setViewModel(TPIPaymentScanConfirmViewModel viewModel);

    public abstract void setFragment(TPIPaymentScanConfirmFragment fragment);
}
