/*
 * Focus listener for the register screen's numeric fields other than card number and PIN. On focus
 * gain it gives the field the inputting background. On focus loss it checks the field against a
 * length rule, sets an error or normal background, and shows or hides the shared error text on the
 * fragment's binding. It then either starts or re-shows the fragment's number animation, depending
 * on the view model's isNumberValid flag. The views and state it touches belong to the fragment;
 * the listener only keeps the field, the fragment and the message.
 */
package register;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.register.ui.RegisterFragment;

/**
 * カード番号、暗証番号以外 FocusListener
 */
public final class NumberInputFocusListener implements View.OnFocusChangeListener {

    /**
     * エラーメッセージ表示
     */
    public final String errorMessage;

    /**
     * クラスEditTextオブジェクト
     */
    public final EditText editText;

    /**
     * カード番号、暗証番号以外 FocusListener コンストラクタ
     */
    public NumberInputFocusListener(EditText editText,
                                    RegisterFragment fragment,
                                    String errorMessage) {
        this.editText = editText;
        this.fragment = fragment;
        this.errorMessage = errorMessage;
    }

    /**
     * 登録フラグメント
     */
    public final RegisterFragment fragment;

    /**
     * カード番号、暗証番号以外 FocusListener 処理
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Becomes 1 only when the field is invalid and not empty, so an untouched empty field
        // never gets the error style.
        int i = 0;
        if (!hasFocus) {
            boolean isValid;

            // 1つ目の番号欄は5桁、2つ目の番号欄は2桁以上で有効
            if (this.editText.getId() != this.fragment.edtNumberFive.getId() || this.editText.getText().length() >= 5) {
                if (this.editText.getId() != this.fragment.edtNumberSec.getId() || this.editText.getText().length() >= 2) {
                    isValid = true;
                } else {
                    isValid = false;
                }
            } else {
                isValid = false;
            }
            if (!isValid) {
                CharSequence text = this.editText.getText();
                // An invalid but empty field falls through to the normal background with no
                // message.
                if (text.length() > 0) {
                    i = 1;
                }
            }

            if (i != 0) {
                this.fragment.binding.numberErrorText.setText(this.errorMessage);
                this.fragment.binding.numberErrorText.startAnimation(this.fragment.fadeIn);
                this.fragment.binding.numberErrorText.setVisibility(View.VISIBLE);
                Context context = this.editText.getContext();
                this.editText.setBackground(ContextCompat.getDrawable(context, R.drawable.edit_text_error_style));
            } else {
                Context context = this.editText.getContext();
                this.editText.setBackground(ContextCompat.getDrawable(context, R.drawable.edit_text_style));
            }
            // Hides the error only when the first field has exactly 5 characters and the second at
            // least 2, whichever field lost focus.
            if ((this.fragment.edtNumberFive.getText().length() != 5 || this.fragment.edtNumberSec.getText().length() < 2) == false) {
            this.fragment.binding.numberErrorText.setVisibility(View.INVISIBLE);}

            // Boolean.TRUE.equals treats a null isNumberValid as false. Both the view model flag
            // and this field's own check must pass to start the animation. Otherwise the drawable
            // is only made visible with restart requested.
            if (Boolean.TRUE.equals(this.fragment.getViewModel().isNumberValid.getValue()) && isValid) {
                AnimationDrawable animNB = this.fragment.getAnimNB();
                animNB.start();
                return;
            }
            AnimationDrawable animNB = this.fragment.getAnimNB();
            animNB.setVisible(true, true);
        } else {
            Context context = this.editText.getContext();
            this.editText.setBackground(ContextCompat.getDrawable(context, R.drawable.edit_text_inputting));
        }
    }
}
