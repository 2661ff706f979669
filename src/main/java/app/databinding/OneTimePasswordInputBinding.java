/*
 * Abstract binding for a one-time password input view. It holds two buttons, an image, a message
 * TextView and the EditText for the code, plus fragment and view-model variables that concrete
 * subclasses set through the abstract setters. The 4 given to ViewDataBinding reserves four local
 * observable slots for those subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.CTROneTimePasswordInputFragment;
import jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.CTROneTimePasswordInputViewModel;

public abstract class OneTimePasswordInputBinding extends ViewDataBinding {
    public final Button firstButton;
    protected CTROneTimePasswordInputFragment fragment;

    public CTROneTimePasswordInputFragment getFragment() {
        return fragment;
    }
    public final ImageView imageView;
    public final TextView messageView;
    public final EditText passwordInput;
    public final Button secondButton;
    protected CTROneTimePasswordInputViewModel viewModel;

    public CTROneTimePasswordInputViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Views are assigned by position: button goes to firstButton and button2 to secondButton,
     * followed by the image, the message text and the password field.
     */
    public OneTimePasswordInputBinding(Object obj, View view, Button button, Button button2, ImageView imageView, TextView textView, EditText editText) {
        super(obj, view, 4);
        this.firstButton = button;
        this.secondButton = button2;
        this.imageView = imageView;
        this.messageView = textView;
        this.passwordInput = editText;
    }

    public abstract void setFragment(CTROneTimePasswordInputFragment cTROneTimePasswordInputFragment);

    public abstract void setViewModel(CTROneTimePasswordInputViewModel cTROneTimePasswordInputViewModel);
}
