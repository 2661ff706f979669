/*
 * Declares the view fields and the fragment and view-model references for the expired-period-limit
 * message layout. MessageExpiredPeriodLimitBindingImpl fills the views from its binding array. It
 * implements both setters by storing the value, setting a dirty bit and requesting a rebind.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.dc.bankingapp.home.ui.MessageExpiredPeriodLimitFragment;
import jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel.MessageExpiredPeriodLimitViewModel;

public abstract class MessageExpiredPeriodLimitBaseBinding extends ViewDataBinding {

    /**
     * backButton is an ImageView and closeButton a TextView; the implementation attaches click
     * handlers to both, so neither needs to be a Button widget.
     */
    public final ImageView backButton;
    public final TextView closeButton;
    public final LinearLayout procedureLayout;
    /**
     * The view that receives the view model's message text; the implementation's local String of
     * the same name holds the value.
     */
    public final TextView messageText;
    public final TextView noteText;
    public final TextView labelText;
    public final TextView footerText;
    protected MessageExpiredPeriodLimitFragment fragment;

    public MessageExpiredPeriodLimitFragment getFragment() {
        return fragment;
    }
    protected MessageExpiredPeriodLimitViewModel viewModel;

    public MessageExpiredPeriodLimitViewModel getViewModel() {
        return viewModel;
    }

    public MessageExpiredPeriodLimitBaseBinding(Object obj, View view,
                                                ImageView backButton,
                                                TextView closeButton,
                                                LinearLayout procedureLayout,
                                                TextView messageText,
                                                TextView noteText,
                                                TextView labelText,
                                                TextView footerText) {
        // Two observed-field slots match the local ids 0 and 1 that
        // MessageExpiredPeriodLimitBindingImpl registers for the view model's shown flag and
        // message text.
        super(obj, view, 2);
        this.backButton = backButton;
        this.closeButton = closeButton;
        this.procedureLayout = procedureLayout;
        this.messageText = messageText;
        this.noteText = noteText;
        this.labelText = labelText;
        this.footerText = footerText;
    }

    public abstract void setFragment(MessageExpiredPeriodLimitFragment fragment);

    public abstract void setViewModel(MessageExpiredPeriodLimitViewModel viewModel);
}
