/*
 * Declares the binding shape for the regain-transaction screen: a warning image, an icon, a close
 * button, a RecyclerView and a tips label. It also holds the fragment and view model that a
 * concrete subclass binds through the two abstract setters.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.pellazo.jp_bank.dc.bankingapp.home.ui.RegainTransactionFragment;
import jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel.RegainTransactionViewModel;

public abstract class RegainTransactionBinding extends ViewDataBinding {
    public final Button buttonClose;
    public final AppCompatImageView imageIcon;
    public final ImageView imageWarn;
    public final RecyclerView recyclerView;
    protected RegainTransactionFragment fragment;

    public RegainTransactionFragment getFragment() {
        return fragment;
    }
    public final TextView textScreenTips;
    protected RegainTransactionViewModel viewModel;

    public RegainTransactionViewModel getViewModel() {
        return viewModel;
    }

    public RegainTransactionBinding(Object obj, View view, ImageView imageView, AppCompatImageView appCompatImageView, Button button, RecyclerView recyclerView2, TextView textView) {
        // Reserves two observable slots for subclasses, local ids 0 and 1.
        super(obj, view, 2);
        // Stored in call order: the ImageView argument becomes imageWarn and the
        // AppCompatImageView becomes imageIcon. Because an AppCompatImageView is also an
        // ImageView, a caller passing the two the other way round would still compile but attach
        // the wrong widgets.
        this.imageWarn = imageView;
        this.imageIcon = appCompatImageView;
        this.buttonClose = button;
        this.recyclerView = recyclerView2;
        this.textScreenTips = textView;
    }

    public abstract void setFragment(RegainTransactionFragment regainTransactionFragment);

    public abstract void setViewModel(RegainTransactionViewModel regainTransactionViewModel);
}
