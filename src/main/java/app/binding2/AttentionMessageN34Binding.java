/*
 * Declares the binding shape for the N34 attention message: eight view references, plus the
 * fragment and view model that a concrete subclass binds through the two abstract setters.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.dc.bankingapp.home.ui.AttentionMessageN34Fragment;
import jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel.AttentionMessageN34ViewModel;

public abstract class AttentionMessageN34Binding extends ViewDataBinding {
    public final Button buttonAnswer;
    public final Button buttonNextTime;
    protected AttentionMessageN34Fragment fragment;

    public AttentionMessageN34Fragment getFragment() {
        return fragment;
    }
    public final ImageView imageClose;
    public final TextView textAccountId;
    public final TextView textBody;
    public final TextView textMessageDescription;
    public final TextView textScreenTips;
    public final TextView textTitle;
    protected AttentionMessageN34ViewModel viewModel;

    public AttentionMessageN34ViewModel getViewModel() {
        return viewModel;
    }

    public AttentionMessageN34Binding(Object obj, View view, Button button, ImageView imageView, Button button2, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        // The 4 passed to ViewDataBinding is the number of observable slots subclasses can
        // register, local ids 0 to 3.
        super(obj, view, 4);
        // Arguments are stored in call order, not declaration order: the first TextView becomes
        // the account id and the fifth the message description, so callers must pass views in that
        // sequence.
        this.buttonAnswer = button;
        this.imageClose = imageView;
        this.buttonNextTime = button2;
        this.textAccountId = textView;
        this.textTitle = textView2;
        this.textBody = textView3;
        this.textScreenTips = textView4;
        this.textMessageDescription = textView5;
    }

    public abstract void setFragment(AttentionMessageN34Fragment attentionMessageN34Fragment);

    public abstract void setViewModel(AttentionMessageN34ViewModel attentionMessageN34ViewModel);
}
