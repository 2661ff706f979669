/*
 * Declares the data-binding holder for a history detail layout. It exposes a root LinearLayout,
 * two images, a button, eleven TextViews and a RecyclerView, and keeps the fragment and view model
 * that layout expressions read. Both references are assigned through abstract setters, so this
 * class only holds the views passed in and returns those two references.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitImagePayHistoryDetailFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitImagePayHistoryDetailViewModel;

public abstract class RemitImagePayHistoryDetailBinding extends ViewDataBinding {
    public final Button button;
    protected RemitImagePayHistoryDetailFragment fragment;

    public RemitImagePayHistoryDetailFragment getFragment() {
        return fragment;
    }
    public final ImageView imageFirst;
    public final ImageView imageSecond;
    public final TextView labelEighth;
    public final TextView labelEleventh;
    public final TextView labelFifth;
    public final TextView labelFirst;
    public final TextView labelFourth;
    public final TextView labelNinth;
    public final TextView labelSecond;
    public final TextView labelSeventh;
    public final TextView labelSixth;
    public final TextView labelTenth;
    public final TextView labelThird;
    public final LinearLayout layout;
    /**
     * The list view is stored as given; this class sets no adapter or layout manager on it.
     */
    public final RecyclerView recyclerHistory;
    protected RemitImagePayHistoryDetailViewModel viewModel;

    public RemitImagePayHistoryDetailViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setFragment(RemitImagePayHistoryDetailFragment remitImagePayHistoryDetailFragment);

    public abstract void setViewModel(RemitImagePayHistoryDetailViewModel remitImagePayHistoryDetailViewModel);

    public RemitImagePayHistoryDetailBinding(Object obj, View view, LinearLayout linearLayout, ImageView imageView, ImageView imageView2, Button button, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, RecyclerView recyclerView) {
        // Passes 15 to ViewDataBinding as the number of observable local fields a subclass may
        // register. The TextViews map by position, textView as labelFirst through textView11 as
        // labelEleventh, while the fields above are declared alphabetically, so callers must
        // follow the parameter order and not the field listing.
        super(obj, view, 15);
        this.layout = linearLayout;
        this.imageFirst = imageView;
        this.imageSecond = imageView2;
        this.button = button;
        this.labelFirst = textView;
        this.labelSecond = textView2;
        this.labelThird = textView3;
        this.labelFourth = textView4;
        this.labelFifth = textView5;
        this.labelSixth = textView6;
        this.labelSeventh = textView7;
        this.labelEighth = textView8;
        this.labelNinth = textView9;
        this.labelTenth = textView10;
        this.labelEleventh = textView11;
        this.recyclerHistory = recyclerView;
    }
}
