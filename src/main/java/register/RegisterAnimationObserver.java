/*
 * LiveData observer whose action is picked by caseIndex, which is fixed at construction. Index 0
 * starts the fragment's animD drawable; any other index sets the view model's top and bottom
 * titles to the register strings. Both act only when the observed value is true. The value is cast
 * to Boolean and unboxed, so it must be non-null.
 */
package register;

import android.graphics.drawable.AnimationDrawable;

import androidx.lifecycle.Observer;

import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.register.ui.RegisterFragment;

/**
 * 登録画面 アニメーション Observer
 */
public final class RegisterAnimationObserver implements Observer {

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
     * 登録画面 アニメーション Observer コンストラクタ
     *
     * @param caseIndex fragment - caseIndex
     * @param fragment - フラグメント
     */
    public RegisterAnimationObserver(RegisterFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    /**
     * 処理
     */
    @Override
    public final void onChanged(Object value) {
        // Example: caseIndex 0 runs the animation branch, while 1 or 5 both fall to default and
        // set the titles.
        switch (this.caseIndex) {
            case 0: {
                Boolean isChanged = (Boolean) value;
                // A false value does nothing; nothing stops the animation or restores earlier
                // titles.
                if (isChanged) {
                    AnimationDrawable animD = this.fragment.getAnimD();
                    animD.start();
                }
                return;
            }
            default: {
                Boolean isChanged = (Boolean) value;
                if (isChanged) {
                    this.fragment.getViewModel().topTitle.setValue(this.fragment.getString(R.string.register_top_title));
                    this.fragment.getViewModel().bottomTitle.setValue(this.fragment.getString(R.string.register_bottom_title));
                }
                return;
            }
        }
    }
}
