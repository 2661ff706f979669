/*
 * Declares the view handles and the two bindable variables of the attention message screen, and
 * leaves change tracking to a concrete subclass. The subclass constructor supplies every view, and
 * its setters store the fragment and view model that its bind pass reads back through mFragment
 * and mViewModel.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.dc.bankingapp.home.ui.AttentionMessageN36Fragment;
import jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel.AttentionMessageN36ViewModel;

public abstract class AttentionMessageN36BaseBinding extends ViewDataBinding {
    public final Button answerButton;
    public final TextView bodyText;
    public final TextView messageDescText;
    public final TextView accountText;
    public final TextView titleText;
    public final TextView tipsText;
    public final ImageView imageView;

    /**
     * Assigned only through setFragment in the subclass, which reads it again when it rebuilds the
     * click listeners.
     */
    public AttentionMessageN36Fragment mFragment;

    public AttentionMessageN36Fragment getFragment() {
        return mFragment;
    }

    public AttentionMessageN36ViewModel mViewModel;

    public AttentionMessageN36ViewModel getViewModel() {
        return mViewModel;
    }
    public final Button nextTimeButton;

    public abstract void setFragment(AttentionMessageN36Fragment attentionMessageN36Fragment);

    public abstract void setViewModel(AttentionMessageN36ViewModel attentionMessageN36ViewModel);

    /**
     * The argument order is not the field order: the third argument is nextTimeButton, and the
     * text views come in as body, title, account, description, tips. The count 4 reserves four
     * observable slots for the subclass.
     */
    public AttentionMessageN36BaseBinding(Object obj, View view, Button button, ImageView imageView, Button button2, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        super(obj, view, 4);
        this.answerButton = button;
        this.imageView = imageView;
        this.nextTimeButton = button2;
        this.bodyText = textView;
        this.titleText = textView2;
        this.accountText = textView3;
        this.messageDescText = textView4;
        this.tipsText = textView5;
    }
}
