/*
 * Declares the four view handles and the fragment and view model variables for the birthday-doubt
 * attention message layout. The setters are abstract and left to a subclass. The getters return
 * the protected fields as they stand, which are null until something assigns them.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.dc.bankingapp.home.ui.AttentionMessageBirthdayDoubtFragment;
import jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel.AttentionMessageBirthdayDoubtViewModel;

public abstract class AttentionMessageBirthdayDoubtBinding extends ViewDataBinding {
    public final Button actionButton;
    public final TextView bodyText;
    public final ImageView iconView;
    protected AttentionMessageBirthdayDoubtFragment fragment;

    public AttentionMessageBirthdayDoubtFragment getFragment() {
        return fragment;
    }
    public final TextView titleText;
    protected AttentionMessageBirthdayDoubtViewModel viewModel;

    public AttentionMessageBirthdayDoubtViewModel getViewModel() {
        return viewModel;
    }

    public AttentionMessageBirthdayDoubtBinding(Object obj, View view, ImageView imageView, Button button, TextView textView, TextView textView2) {
        // The third argument reserves one slot for an observed field that a subclass can register
        // and watch.
        super(obj, view, 1);
        this.iconView = imageView;
        this.actionButton = button;
        this.titleText = textView;
        this.bodyText = textView2;
    }

    public abstract void setFragment(AttentionMessageBirthdayDoubtFragment attentionMessageBirthdayDoubtFragment);

    public abstract void setViewModel(AttentionMessageBirthdayDoubtViewModel attentionMessageBirthdayDoubtViewModel);
}
