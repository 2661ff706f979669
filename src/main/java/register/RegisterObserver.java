/*
 * LiveData observer with three actions chosen by caseIndex, set at construction, each run only
 * when the Boolean value is true. Index 0 moves focus to edtNumberSec. Index 1 sets the view
 * model's titles to the register strings. Any other index sets them to the forget-password
 * strings. The value is unboxed, so it must not be null.
 */
package register;

import androidx.lifecycle.Observer;

import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.register.ui.RegisterFragment;

/**
 * 登録画面 Observer
 */
public final class RegisterObserver implements Observer {

    /**
     * Caseインデックス
     *
     * @hide
     */
    public final int caseIndex;

    /**
     * フラグメント
     *
     * @hide
     */
    public final RegisterFragment fragment;

    /**
     * 登録画面 Observer コンストラクタ
     *
     * @param caseIndex fragment - caseIndex
     * @param fragment - フラグメント
     */
    public RegisterObserver(RegisterFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    /**
     * 処理
     */
    @Override
    public final void onChanged(Object value) {
        // Example: caseIndex 2 and caseIndex 7 both reach default and set the forget-password
        // titles.
        switch (this.caseIndex) {
            case 0: {
                Boolean isChanged = (Boolean) value;
                if (isChanged) {
                    // Taking focus from the current field fires that field's focus listener with
                    // hasFocus false, if one is attached, so its blur checks run here.
                    this.fragment.edtNumberSec.requestFocus();
                }
                return;
            }
            case 1: {
                Boolean isChanged = (Boolean) value;
                if (isChanged) {
                    // Writes the same register titles as RegisterAnimationObserver's default
                    // branch, so either observer can set them.
                    this.fragment.getViewModel().topTitle.setValue(this.fragment.getString(R.string.register_top_title));
                    this.fragment.getViewModel().bottomTitle.setValue(this.fragment.getString(R.string.register_bottom_title));
                }
                return;
            }
            default: {
                Boolean isChanged = (Boolean) value;
                if (isChanged) {
                    this.fragment.getViewModel().topTitle.setValue(this.fragment.getString(R.string.forget_password_top_title));
                    this.fragment.getViewModel().bottomTitle.setValue(this.fragment.getString(R.string.forget_password_bottom_title));
                }
                return;
            }
        }
    }
}
