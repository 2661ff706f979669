/*
 * Logs an analytics event for the confirm-password reveal control when a touch is released, at
 * most once per 500 ms. The timestamp lives in the static ClickDebouncer.lastClickTime, which
 * ShowPasswordTouchListener also reads and writes, so a tap on either control suppresses the other
 * for that window.
 */
package app.dortaria.touch;

import android.view.MotionEvent;
import android.view.View;

import debounce.ClickDebouncer;

import jp.pellazo.jp_bank.dc.bankingapp.dortaria.ui.DortaRiaPasswordFragment;

public final class ShowConfirmPasswordTouchListener implements View.OnTouchListener {
    public final DortaRiaPasswordFragment fragment;

    public ShowConfirmPasswordTouchListener(DortaRiaPasswordFragment dortaRiaPasswordFragment) {
        this.fragment = dortaRiaPasswordFragment;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        if (motionEvent != null && motionEvent.getAction() == MotionEvent.ACTION_UP) {
            // ignore taps that follow the previous one within 500 ms
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                this.fragment.getAnalyticsLogger().logEvent("DortaRiaPasswordFragment", "btn_show_confirm_password_click");
            }
        }
        // Returning false leaves the event unconsumed, so the view's own handling still runs.
        return false;
    }
}
