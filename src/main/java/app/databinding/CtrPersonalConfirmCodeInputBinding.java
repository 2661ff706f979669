/*
 * Declares the view references and two bound variables, a fragment and a view model, for a
 * confirm-code input screen, and leaves dirty-flag and rebind logic to a concrete subclass. The
 * constructor receives the buttons, close icon, message text and code input already located, and
 * keeps them in final fields. The two variables sit in protected fields that the abstract setters
 * are meant to fill, and the getters return whatever was last stored there, or null.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.CTRPersonalConfirmCodeInputFragment;
import jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.CTRPersonalConfirmCodeInputViewModel;

public abstract class CtrPersonalConfirmCodeInputBinding extends ViewDataBinding {

    public final Button cancelButton;

    public final Button confirmButton;

    public final ImageView closeIcon;

    public final TextView messageText;

    public final EditText codeInput;

    /**
     * Starts as null, and nothing in this class assigns it.
     */
    protected CTRPersonalConfirmCodeInputViewModel viewModel;

    public CTRPersonalConfirmCodeInputViewModel getViewModel() {
        return viewModel;
    }
    protected CTRPersonalConfirmCodeInputFragment fragment;

    public CTRPersonalConfirmCodeInputFragment getFragment() {
        return fragment;
    }

    public CtrPersonalConfirmCodeInputBinding(Object obj, View view, Button cancelButton,
                                                 Button confirmButton, ImageView closeIcon,
                                                 TextView messageText, EditText codeInput) {
        // The 4 tells ViewDataBinding how many observable slots to reserve, so a subclass can
        // register up to four watched fields or LiveData objects under local ids 0 to 3.
        super(obj, view, 4);

        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.closeIcon = closeIcon;
        this.messageText = messageText;
        this.codeInput = codeInput;
    }

    /**
     * Left abstract, so the subclass decides which dirty bit each setter marks and how it
     * schedules the rebind.
     */
    public abstract void setFragment(@Nullable CTRPersonalConfirmCodeInputFragment fragment);
    public abstract void setViewModel(@Nullable CTRPersonalConfirmCodeInputViewModel viewModel);
}
