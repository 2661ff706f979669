/*
 * Declares the eight view handles and the fragment and view model variables for the
 * direct-use-limit attention message layout. A subclass passes the views in a fixed positional
 * order and implements the two setters. The getters return the protected fields as they stand,
 * which are null until something assigns them.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.dc.bankingapp.home.ui.MessageDirectUseLimitFragment;
import jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel.MessageDirectUseLimitViewModel;

public abstract class MessageDirectUseLimitBinding extends ViewDataBinding {
    public final TextView accountText;
    public final TextView bodyText;
    public final TextView closeText;
    public final TextView englishBodyText;
    public final ImageView iconView;
    public final Button primaryButton;
    public final Button secondaryButton;
    public final TextView titleText;
    protected MessageDirectUseLimitFragment fragment;

    public MessageDirectUseLimitFragment getFragment() {
        return fragment;
    }
    protected MessageDirectUseLimitViewModel viewModel;

    public MessageDirectUseLimitViewModel getViewModel() {
        return viewModel;
    }

    /**
     * The argument order differs from the field order: primary button, icon, secondary button,
     * then the title, body, English body, account and close text views.
     */
    public MessageDirectUseLimitBinding(Object obj, View view, Button button, ImageView imageView, Button button2, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        // The 4 reserves four observed slots, which MessageDirectUseLimitBindingImpl fills with
        // three observable fields and one LiveData in slots 0 to 3.
        super(obj, view, 4);
        this.primaryButton = button;
        this.iconView = imageView;
        this.secondaryButton = button2;
        this.titleText = textView;
        this.bodyText = textView2;
        this.englishBodyText = textView3;
        this.accountText = textView4;
        this.closeText = textView5;
    }

    public abstract void setFragment(MessageDirectUseLimitFragment messageDirectUseLimitFragment);

    public abstract void setViewModel(MessageDirectUseLimitViewModel messageDirectUseLimitViewModel);
}
