/*
 * Abstract data binding for a finish screen: three buttons, two image views, four text views, a
 * linear layout and a recycler view as final fields, plus fragment and view-model variables read
 * through getters and set through abstract setters.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.PublicMoneyQRPaymentFinishFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.PublicMoneyQRPaymentFinishViewModel;

public abstract class PublicMoneyQRPaymentFinishBinding extends ViewDataBinding {
    public final Button firstButton;
    public final ImageView imageView;
    protected PublicMoneyQRPaymentFinishFragment fragment;

    public PublicMoneyQRPaymentFinishFragment getFragment() {
        return fragment;
    }
    public final LinearLayout layout;
    public final RecyclerView recyclerView;
    public final ImageView secondImage;
    public final Button secondButton;
    public final Button thirdButton;
    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;
    protected PublicMoneyQRPaymentFinishViewModel viewModel;

    public PublicMoneyQRPaymentFinishViewModel getViewModel() {
        return viewModel;
    }

    /**
     * The arguments map by position, not by field order: button goes to firstButton, imageView to
     * imageView, button2 and button3 to secondButton and thirdButton, and imageView2 to
     * secondImage. The four text views fill textView1 to textView4 in order, and the recycler view
     * comes last.
     */
    public PublicMoneyQRPaymentFinishBinding(Object obj, View view, Button button, ImageView imageView, Button button2, Button button3, ImageView imageView2, LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4, RecyclerView recyclerView) {
        // Reserves five observable local-field slots in ViewDataBinding.
        super(obj, view, 5);
        this.firstButton = button;
        this.imageView = imageView;
        this.secondButton = button2;
        this.thirdButton = button3;
        this.secondImage = imageView2;
        this.layout = linearLayout;
        this.textView1 = textView;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.recyclerView = recyclerView;
    }

    public abstract void setFragment(PublicMoneyQRPaymentFinishFragment publicMoneyQRPaymentFinishFragment);

    public abstract void setViewModel(PublicMoneyQRPaymentFinishViewModel publicMoneyQRPaymentFinishViewModel);
}
