/*
 * Declares the views and the two variables of an attention-message screen for a subclass that
 * binds them. The views come in through the constructor and are fixed for the binding's lifetime.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.dc.bankingapp.home.ui.AttentionMessageN33Fragment;
import jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel.AttentionMessageN33ViewModel;

public abstract class AttentionMessageBinding extends ViewDataBinding {

    // views
    public final TextView accountText;
    public final Button answerButton;
    public final TextView bodyText1;
    public final TextView bodyText2;
    public final TextView messageText;
    public final Button secondaryButton;
    public final TextView titleText;
    public final ImageView warnIcon;
    // variables

    protected AttentionMessageN33Fragment fragment;

    public AttentionMessageN33Fragment getFragment() {
        return fragment;
    }
    protected AttentionMessageN33ViewModel viewModel;

    public AttentionMessageN33ViewModel getViewModel() {
        return viewModel;
    }

    /**
     * The parameter order differs from the field order, so callers must pass the views in the
     * parameter order shown.
     */
    public AttentionMessageBinding(Object bindingComponent, View root,
                                      Button answerButton, ImageView warnIcon, Button secondaryButton,
                                      TextView titleText, TextView bodyText1, TextView bodyText2, TextView accountText, TextView messageText) {
        // The last argument is the number of observable slots a subclass may register through
        // updateRegistration(), here 4.
        super(bindingComponent, root, 4);
        this.answerButton = answerButton;
        this.warnIcon = warnIcon;
        this.secondaryButton = secondaryButton;
        this.titleText = titleText;
        this.bodyText1 = bodyText1;
        this.bodyText2 = bodyText2;
        this.accountText = accountText;
        this.messageText = messageText;
    }

    /**
     * The getters read the protected fields, so an implementation must store the argument there
     * for getFragment() and getViewModel() to return it.
     */
    public abstract void setFragment(AttentionMessageN33Fragment Fragment);

    public abstract void setViewModel(AttentionMessageN33ViewModel ViewModel);
}
