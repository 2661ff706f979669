/*
 * Base binding for a confirmation-code publish screen: two buttons and a message text, plus a view
 * model and a fragment that subclasses receive through abstract setters and that the getters
 * return.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.CTRPersonalConfirmCodePublishFragment;
import jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.CTRPersonalConfirmCodePublishViewModel;

public abstract class PersonalConfirmCodePublishBinding extends ViewDataBinding {
    /**
     * Protected so subclass setters can assign it; the getter returns whatever was last assigned,
     * or null before that.
     */
    protected CTRPersonalConfirmCodePublishViewModel viewModel;

    public CTRPersonalConfirmCodePublishViewModel getViewModel() {
        return viewModel;
    }
    protected CTRPersonalConfirmCodePublishFragment fragment;

    public CTRPersonalConfirmCodePublishFragment getFragment() {
        return fragment;
    }
    public final Button firstButton;
    public final Button secondButton;
    public final TextView messageText;

    public PersonalConfirmCodePublishBinding(Object bindings, View root, Button firstButton, Button secondButton,
            TextView messageText) {
        // No observer slots are reserved.
        super(bindings, root, 0);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.messageText = messageText;
    }

    public abstract void setFragment(CTRPersonalConfirmCodePublishFragment fragment);

    public abstract void setViewModel(CTRPersonalConfirmCodePublishViewModel viewModel);
}
