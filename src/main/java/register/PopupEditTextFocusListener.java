/*
 * Focus listener for a PopupEditText field on the register screen. When focus leaves, it checks
 * the text against the fragment's katakana regex and writes the result to the view model's
 * isTextValid, then calls updateInputState(). A valid entry shows the check mark, hides the clear
 * button, fades out a showing error and replays the check mark animation. An invalid non-empty
 * entry shows the clear button, the error text and the error background. An empty entry only
 * resets the field's look and hides the clear button and error. Focus gain switches to the
 * inputting background.
 */
package register;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.register.ui.RegisterFragment;
import jp.pellazo.jp_bank.dc.bankingapp.resource.custom.PopupEditText;

/**
 * 暗証番号FocusListener
 */
public final class PopupEditTextFocusListener implements View.OnFocusChangeListener {

    public final EditText editText;

    public final ImageView checkMark;

    public final ImageView clearView;

    public final TextView errorTextView;

    public final AnimationDrawable checkMarkAnim;

    /**
     * 登録フラグメント
     * @hide
     */
    public final RegisterFragment fragment;

    /**
     * 暗証番号FocusListener コンストラクタ
     */
    public PopupEditTextFocusListener(RegisterFragment fragment,
                                      PopupEditText editText,
                                      ImageView checkMark,
                                      ImageView clearView,
                                      TextView errorTextView,
                                      AnimationDrawable checkMarkAnim) {
        this.fragment = fragment;
        this.editText = editText;
        this.checkMark = checkMark;
        this.clearView = clearView;
        this.errorTextView = errorTextView;
        this.checkMarkAnim = checkMarkAnim;
    }

    /**
     * 処理
     */
    @Override
    public void onFocusChange(View v, final boolean hasFocus) {
        int i = 0;
        if (!hasFocus) {
            String str = this.editText.getText().toString();
            kotlin.text.Regex pattern = this.fragment.katakanaPattern;
            // Kotlin's Regex.matches succeeds only if the whole string matches, not just part of
            // it.
            boolean isMatched = pattern.matches(str);
            // パターン不一致でも、フラグが立っていて入力がある場合は有効とする
            if (isMatched || (((Boolean) this.fragment.getViewModel().skipTextPattern.getValue()).booleanValue() && editText.getText() != null && editText.getText().length() != 0)) {
                this.fragment.getViewModel().isTextValid.setValue(true);
                this.fragment.getViewModel().updateInputState();
                this.checkMark.setVisibility(View.VISIBLE);
                this.clearView.setVisibility(View.GONE);
                // Fades out only when the error text is VISIBLE; an INVISIBLE or GONE one is
                // left as is.
                if (this.errorTextView.getVisibility() == View.VISIBLE) {
                    Animation fadeOut = this.fragment.fadeOut;
                    this.errorTextView.startAnimation(fadeOut);
                    this.errorTextView.setVisibility(View.INVISIBLE);
                }

                Context context = this.editText.getContext();
                this.editText.setBackground(ContextCompat.getDrawable(context, R.drawable.edit_text_style));
                // Stopping and selecting frame 0 before start() makes the check mark play from its
                // first frame on each valid blur, even if it ran before.
                this.checkMarkAnim.stop();
                this.checkMarkAnim.selectDrawable(0);
                this.checkMarkAnim.start();
                return;
            } else {
                this.fragment.getViewModel().isTextValid.setValue(false);
                this.fragment.getViewModel().updateInputState();
                // Empty input counts as not yet entered: no error text or error background, just
                // the normal style.
                if (this.editText.getText().toString().length() == 0) {
                    i = 1;
                }

                if (i != 0) {
                    this.clearView.setVisibility(View.GONE);
                    if (this.errorTextView.getVisibility() == View.VISIBLE) {
                        Animation fadeOut = this.fragment.fadeOut;
                        this.errorTextView.startAnimation(fadeOut);
                        this.errorTextView.setVisibility(View.INVISIBLE);
                    }

                    Context context = this.editText.getContext();
                    this.editText.setBackground(ContextCompat.getDrawable(context, R.drawable.edit_text_style));
                } else {
                    // Non-empty but invalid: the clear button appears so the user can wipe the
                    // entry, and the error fades in.
                    this.clearView.setVisibility(View.VISIBLE);
                    Animation fadeIn = this.fragment.fadeIn;
                    this.errorTextView.startAnimation(fadeIn);
                    this.errorTextView.setVisibility(View.VISIBLE);
                    Context context = this.editText.getContext();
                    this.editText.setBackground(ContextCompat.getDrawable(context, R.drawable.edit_text_error_style));
                }

                // Reached for both empty and non-empty invalid input, so the check mark from an
                // earlier valid entry is always removed.
                this.checkMark.setVisibility(View.GONE);
            }
        } else {
            Context context = this.editText.getContext();
            this.editText.setBackground(ContextCompat.getDrawable(context, R.drawable.edit_text_inputting));
        }
    }
}
