/*
 * Logs the show-password analytics event on touch release, debounced through the same static
 * timestamp as the confirm-password listener.
 */
package app.dortaria.touch;

import android.view.MotionEvent;
import android.view.View;

import debounce.ClickDebouncer;

import jp.pellazo.jp_bank.dc.bankingapp.dortaria.ui.DortaRiaPasswordFragment;

public final class ShowPasswordTouchListener implements View.OnTouchListener {
    public final DortaRiaPasswordFragment fragment;

    public ShowPasswordTouchListener(DortaRiaPasswordFragment dortaRiaPasswordFragment) {
        this.fragment = dortaRiaPasswordFragment;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Only ACTION_UP counts, so a press-and-release logs once, and a null event is ignored.
        if (motionEvent != null && motionEvent.getAction() == MotionEvent.ACTION_UP) {
            // ignore taps that follow the previous one within 500 ms
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                this.fragment.getAnalyticsLogger().logEvent("DortaRiaPasswordFragment", "btn_show_password_click");
            }
        }
        // The touch is never consumed, so the reveal toggle itself keeps working.
        return false;
    }
}
